/*
 * Represents one file attachment as a single type with three roles. Gson fills it from JSON
 * through the @SerializedName keys, and fields without one, such as position and approvalID, use
 * their own names. Room stores it as a row keyed by the asset, user, workspace and task IDs
 * together, and Parcelable carries it between Android components. The helper methods read only
 * constructor fields to classify the file and to format its path and size for display.
 * writeToParcel and Creator keep the same field order by hand.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import app.utils.TextFormatter
import java.util.Date

/**
 * Because all four IDs form the key, the same assetID can be stored once for each distinct
 * combination of user, workspace and task, for example once for each task it is attached to.
 */
@Entity(primaryKeys = ["assetID", "userID", "wsID", "taskID"])
data class Asset(
    @field:SerializedName("asset_id") var assetID: String = "",

    @field:SerializedName("created")
    val created: Date? = Date(),

    @field:SerializedName("file_desc")
    val fileDesc: String? = "",

    @field:SerializedName("file_mime")
    val fileMime: String? = "",

    @field:SerializedName("file_name")
    val fileName: String? = "",

    @field:SerializedName("file_path")
    val filePath: String? = "",

    @field:SerializedName("file_size")
    var fileSize: String? = "0",

    @field:SerializedName("save_loc")
    val saveLoc: Int? = 0,

    @field:SerializedName("seq")
    var seq: String? = "",

    @field:SerializedName("preview")
    val preview: String? = "",

    @field:SerializedName("thumbnail")
    val thumbnail: String? = "",

    @field:SerializedName("user_id")
    var userID: String? = "",

    @field:SerializedName("ws_id")
    var wsID: String? = "",

    @field:SerializedName("share_ch_prj")
    var shareChPrj: List<SharedChPrj>? = emptyList(),

    @field:SerializedName("shared_in")
    val sharedIn: List<SharedIn>? = emptyList(),

    var position: Int = 0,

    @field:SerializedName("ref_id")
    var taskID: String = "",

    var approvalID: String? = "",

    @field:SerializedName("shared_info")
    val sharedInfo: List<SharedAssetInfo>? = null,
) : Parcelable, BaseId {
    /**
     * Fields declared in the body, like this one and the two below, are skipped by Room and left
     * out of the data class's equals, hashCode and copy. They are not written to the parcel
     * either, so after a parcel round trip they are back at their defaults.
     */
    @Ignore
    var parentID: String? = null

    @Ignore
    var tmpID: String = ""

    @Ignore
    var localUri: String = ""

    // With isConvert set, cuts the path off at its last '/'.
    fun getConvertedFilePath(isConvert: Boolean = false): String {
        // A null filePath yields an empty string whether or not isConvert is set.
        var path = filePath ?: return ""
        if (isConvert) {
            // indexOfLast returns -1 when there is no '/', and coerceAtLeast turns that into 0, so
            // a bare name like 'a.png' becomes an empty string. 'docs/a/b.png' becomes 'docs/a',
            // and the slash itself is dropped.
            path = path.substring(0, path.indexOfLast { it == '/' }.coerceAtLeast(0))
        }
        return path
    }

    fun isExternal() = filePath?.startsWith("https://") ?: false || filePath?.startsWith("http://") ?: false

    /**
     * The value comes from the String hash, so it always lies within the 32-bit Int range. Rows
     * that share an assetID but differ in their other key parts get the same id.
     */
    override val baseId: Long get() {
        return assetID.hashCode().toLong()
    }

    /**
     * A null, empty or non-integer size such as '1.5' or '12KB' is passed to the formatter as 0.
     */
    fun getConvertFileSize(): String {
        return TextFormatter.formatFileSize(fileSize?.toLongOrNull() ?: 0L)
    }

    /**
     * A null fileMime is not in the excluded list, so any non-blank thumbnail counts unless the
     * MIME is exactly 'ai' or 'psd'.
     */
    fun hasThumbnail(): Boolean {
        return !thumbnail.isNullOrBlank() && !arrayOf(
            "ai",
            "psd"
        ).contains(fileMime)
    }

    /**
     * Requires both a non-blank thumbnail and an exact match on 'image', so a full MIME type such
     * as 'image/png' does not count.
     */
    fun isImage(): Boolean {
        return !thumbnail.isNullOrBlank() && fileMime == "image"
    }

    fun isPDF(): Boolean {
        return fileMime == "pdf"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one must be
     * added at the same position in the other, or every later value is misread.
     */
    class Creator : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset = with(parcel) {
            // The !! reads of assetID and taskID rely on the parcel having been written by
            // writeToParcel, which always writes both as non-null strings.
            Asset(
                assetID = readString()!!,
                created = readSerializable() as Date?,
                fileDesc = readString(),
                fileMime = readString(),
                fileName = readString(),
                filePath = readString(),
                fileSize = readString(),
                saveLoc = if (readInt() == 0) null else readInt(),
                seq = readString(),
                preview = readString(),
                thumbnail = readString(),
                userID = readString(),
                wsID = readString(),
                shareChPrj = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<SharedChPrj>(size).apply {
                        // Each element is read by its own type's CREATOR, so that type must read
                        // back the same layout its writeToParcel produces.
                        repeat(size) { add(SharedChPrj.CREATOR.createFromParcel(parcel)) }
                    }
                },
                sharedIn = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<SharedIn>(size).apply {
                        repeat(size) { add(SharedIn.CREATOR.createFromParcel(parcel)) }
                    }
                },
                position = readInt(),
                taskID = readString()!!,
                approvalID = readString(),
                sharedInfo = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<SharedAssetInfo>(size).apply {
                        repeat(size) { add(SharedAssetInfo.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = Creator()
    }

    // Nullable values are preceded by a 0/1 presence flag; lists also by their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(assetID)
            // The Date is written as a Serializable, which also carries a null created value.
            writeSerializable(created)
            writeString(fileDesc)
            writeString(fileMime)
            writeString(fileName)
            writeString(filePath)
            writeString(fileSize)
            if (saveLoc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(saveLoc)
            }
            writeString(seq)
            writeString(preview)
            writeString(thumbnail)
            writeString(userID)
            writeString(wsID)
            val sharedChPrjList = shareChPrj
            if (sharedChPrjList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sharedChPrjList.size)
                sharedChPrjList.forEach { it.writeToParcel(this, flags) }
            }
            val sharedInList = sharedIn
            if (sharedInList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sharedInList.size)
                sharedInList.forEach { it.writeToParcel(this, flags) }
            }
            writeInt(position)
            writeString(taskID)
            writeString(approvalID)
            val sharedInfoList = sharedInfo
            if (sharedInfoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sharedInfoList.size)
                sharedInfoList.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }
}

/*
 * Stores one gallery file as a Room table row that is also read from JSON through Gson and passed
 * between screens as a Parcelable, with helpers that classify the file by its mime text and format
 * its size. parentID, tmpID and localUri are declared in the class body, so they are left out of
 * the data class's equals, hashCode, copy and constructor. localUri and sharedInfo are marked
 * @Ignore, so Room does not store them. A companion extension builds one from an Asset and
 * replaces its null fields with defaults.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import app.utils.TextFormatter
import java.util.Date

@Entity(
    tableName = "FileGalleryAsset",
    indices = [Index(value = ["asset_id"], unique = true)]
)
@Parcelize
data class FileGalleryAsset(
    @PrimaryKey
    @ColumnInfo(name = "asset_id")
    @SerializedName("asset_id")
    var assetID: String = "",
    @SerializedName("created")
    val created: Date = Date(),
    @SerializedName("file_desc")
    val fileDesc: String = "",
    @SerializedName("file_mime")
    val fileMime: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("file_path")
    val filePath: String = "",
    @SerializedName("file_size")
    val fileSize: String = "0",
    @ColumnInfo(name = "save_loc")
    @SerializedName("save_loc")
    val saveLoc: Int = 0,
    @SerializedName("seq")
    val seq: String = "",
    @SerializedName("preview")
    val preview: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("user_id")
    val userID: String = "",
    @SerializedName("ws_id")
    val wsID: String = "",
    @SerializedName("share_ch_prj")
    @ColumnInfo(name = "share_ch_prjs")
    var shareChPrj: List<SharedChPrj> = emptyList(),
    @SerializedName("shared_in")
    val sharedIn: List<SharedIn> = emptyList(),
    var position: Int = 0,
    @ColumnInfo(name = "task_id")
    @SerializedName("ref_id")
    var taskID: String = "",
    @ColumnInfo(name = "approval_id")
    var approvalID: String = "",
    @Ignore
    @SerializedName("shared_info")
    val sharedInfo: List<SharedAssetInfo>? = null
) : Parcelable, BaseId {
    //ID of the parent item
    @ColumnInfo(name = "parent_id")
    var parentID: String? = null

    //Temporary asset id
    @ColumnInfo(name = "tmp_id")
    var tmpID: String = ""

    //Uri of the local asset
    @Ignore
    var localUri: String = ""

    // Widens the Int hash of assetID, so the value stays in Int range and two different ids can
    // give the same baseId.
    override val baseId: Long get() = assetID.hashCode().toLong()

    // With isConvert, returns the path up to its last '/'
    fun getConvertedFilePath(isConvert: Boolean = false): String {
        return filePath?.let {
            if (isConvert) {
                // With no '/' in the path, returns an empty string; "a/b/c.png" gives "a/b".
                it.substringBeforeLast('/', "")
            } else {
                it
            }
        } ?: ""
    }

    fun isImage(): Boolean {
        // Needs both a non-blank thumbnail and a mime that is exactly "image"; the comparison is
        // case-sensitive.
        return thumbnail.isNotBlank() && fileMime == "image"
    }

    fun isPDF(): Boolean {
        return fileMime == "pdf"
    }

    fun isExternal(): Boolean {
        return filePath.startsWith("https://") || filePath.startsWith("http://")
    }

    fun getConvertFileSize(): String {
        // fileSize is stored as text; empty or non-numeric text, such as the "" that
        // toGalleryAsset can set, is formatted as 0.
        return TextFormatter.formatFileSize(fileSize.toLongOrNull() ?: 0L)
    }

    fun hasThumbnail(): Boolean {
        // A thumbnail exists only when it is non-blank and the mime is neither "ai" nor "psd".
        return thumbnail.isNotBlank() && fileMime !in arrayOf(
            "ai",
            "psd"
        )
    }

    companion object {
        /**
         * A null saveLoc becomes -1 here, while the constructor default is 0, and a null fileSize
         * becomes "" instead of "0"; parentID and tmpID keep their defaults.
         */
        fun Asset.toGalleryAsset(): FileGalleryAsset {
            return FileGalleryAsset(
                assetID,
                created ?: Date(),
                fileDesc ?: "",
                fileMime ?: "",
                fileName ?: "",
                filePath ?: "",
                fileSize ?: "",
                saveLoc ?: -1,
                seq ?: "",
                preview ?: "",
                thumbnail ?: "",
                userID ?: "",
                wsID ?: "",
                shareChPrj ?: emptyList(),
                sharedIn ?: emptyList(),
                position,
                taskID,
                approvalID ?: "",
                sharedInfo
            ).also {
                it.localUri = it.localUri
            }
        }
    }
}

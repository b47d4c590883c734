/*
 * Holds the metadata of one bookmarked file, with Gson mapping each field to a JSON key, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel carries no field names.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BookmarkAsset(
    @SerializedName("asset_id")
    val assetID: String = "",
    @SerializedName("created")
    val created: Date? = Date(),
    @SerializedName("file_mime")
    val fileMime: String? = "",
    @SerializedName("file_name")
    val fileName: String? = "",
    @SerializedName("file_path")
    val filePath: String? = "",
    @SerializedName("file_size")
    val fileSize: String? = "",
    @SerializedName("save_loc")
    val saveLoc: Int? = 0,
    @SerializedName("thumbnail")
    val thumbnail: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. assetID is non-null there, so the
     * !! finds a string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the nullable value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * A blank value such as " " counts as no thumbnail, as does null.
     */
    fun hasThumbnail(): Boolean {
        return !thumbnail.isNullOrBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetID)
        parcel.writeSerializable(created)
        parcel.writeString(fileMime)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileSize)
        // A presence flag precedes the nullable value
        if (saveLoc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With saveLoc = 3 the Parcel gets 1 then 3, which the constructor reads back as 3.
            parcel.writeInt(saveLoc)
        }
        parcel.writeString(thumbnail)
    }

    /**
     * Naming the companion CREATOR provides the static field Android uses to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BookmarkAsset> {
        override fun createFromParcel(parcel: Parcel): BookmarkAsset {
            return BookmarkAsset(parcel)
        }

        override fun newArray(size: Int): Array<BookmarkAsset?> {
            return arrayOfNulls(size)
        }
    }
}

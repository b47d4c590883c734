/*
 * Holds one approval attachment's file metadata, filled from JSON by Gson through the
 * SerializedName keys, and makes it Parcelable so it can pass between Android components.
 * writeToParcel and CREATOR.createFromParcel share one field order, and saveLoc is the only field
 * sent with a presence flag. toAsset copies the metadata into an Asset.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ApprovalAsset(
    @SerializedName("approval_asset_id") val approvalAssetId: String?,
    @SerializedName("approval_cont_id") val approvalCont_Id: String?,
    @SerializedName("approval_id") val approvalId: String?,
    @SerializedName("created") val created: java.util.Date?,
    @SerializedName("file_desc") val fileDesc: String?,
    @SerializedName("file_mime") val fileMime: String?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("file_path") val filePath: String?,
    @SerializedName("file_size") val fileSize: String?,
    @SerializedName("save_loc") val saveLoc: Int? = 0,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("preview") val preview: String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApprovalAsset> {
            // Reads values in exactly the order writeToParcel writes them; reordering or adding a
            // field on only one side shifts every later read onto the wrong value.
            override fun createFromParcel(parcel: Parcel) = ApprovalAsset(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as java.util.Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a null saveLoc
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            // Parcelable arrays start as nulls for the framework to fill.
            override fun newArray(size: Int): Array<ApprovalAsset?> =
                arrayOfNulls(size)
        }

        /**
         * Null ids become empty strings (the asset id and approvalID);
         * approvalCont_Id is not carried over.
         */
        fun toAsset(approvalAsset: ApprovalAsset): Asset {
            // The first eight values are passed by position, so their order must match Asset's
            // constructor.
            return Asset(
                approvalAsset.approvalAssetId ?: "",
                approvalAsset.created,
                approvalAsset.fileDesc,
                approvalAsset.fileMime,
                approvalAsset.fileName,
                approvalAsset.filePath,
                approvalAsset.fileSize,
                approvalAsset.saveLoc,
                approvalID = approvalAsset.approvalId ?: "",
                preview = approvalAsset.preview ?: "",
                thumbnail = approvalAsset.thumbnail,
                userID = approvalAsset.userId)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(approvalAssetId)
        out.writeString(approvalCont_Id)
        out.writeString(approvalId)
        out.writeSerializable(created)
        out.writeString(fileDesc)
        out.writeString(fileMime)
        out.writeString(fileName)
        out.writeString(filePath)
        out.writeString(fileSize)
        // For example, saveLoc 3 writes 1 then 3, while null writes only 0, so the reader takes
        // one or two ints.
        if (saveLoc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saveLoc)
        }
        out.writeString(thumbnail)
        out.writeString(userId)
        out.writeString(preview)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }
}

/*
 * Describes an approval substitute record, mapped from JSON by Gson and sent between Android
 * components as a Parcelable. writeToParcel writes seven values in field order, and
 * createFromParcel reads them back in that same order. Adding or reordering a field means changing
 * both methods together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SubstituteInfo(
    @SerializedName("approval_substitute_id")
    val substituteId: String?,
    @SerializedName("created")
    val created: Date?,
    @SerializedName("modified")
    val modified: Date?,
    @SerializedName("req_user_id")
    val reqUserId: String?,
    @SerializedName("substitute_by_users")
    val substituteByUsers: List<String>?,
    @SerializedName("substitute_status")
    val status: Int = 0,
    @SerializedName("substitute_user_id")
    val substituteUserId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(substituteId)
        // Dates go through Java serialization, and a null Date is written and read back as null.
        writeSerializable(created)
        writeSerializable(modified)
        writeString(reqUserId)
        // A null list is written so that createStringArrayList returns null for it on the reading
        // side.
        writeStringList(substituteByUsers)
        // status is a non-null Int, so it is written without a presence marker.
        writeInt(status)
        writeString(substituteUserId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubstituteInfo> {
        override fun createFromParcel(source: Parcel): SubstituteInfo {
            return SubstituteInfo(
                source.readString(),
                source.readSerializable() as Date?,
                (source.readSerializable() as Date?),
                source.readString(),
                source.createStringArrayList(),
                source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SubstituteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstituteInfo> = Creator()
    }
}

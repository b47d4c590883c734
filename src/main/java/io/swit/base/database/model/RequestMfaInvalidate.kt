/*
 * Request body holding a target user ID and an auto-logout flag, mapped to JSON keys by Gson and
 * made Parcelable by hand. writeToParcel and the Creator must handle the two fields in the same
 * order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RequestMfaInvalidate(
    @SerializedName("target_user_id") var userID: String,
    @SerializedName("auto_logout") var autoLogout: Boolean = false,
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeString(userID)
            // Boolean stored as an int: 1 for true, 0 for false.
            writeInt(if (autoLogout) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestMfaInvalidate> = Creator()
    }

    class Creator : Parcelable.Creator<RequestMfaInvalidate> {
        override fun createFromParcel(parcel: Parcel)
            = with (parcel) {
            RequestMfaInvalidate(
                readString()!!,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RequestMfaInvalidate>(size)
    }
}

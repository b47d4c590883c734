/*
 * Holds one message id, read by Gson from msg_id, and sends it through a Parcel as a single
 * string.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeleteChatResult(@SerializedName("msg_id") var msgID: String="") : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteChatResult> {
            override fun createFromParcel(parcel: Parcel): DeleteChatResult {
                // A null string from the parcel falls back to "". That matches the constructor
                // default, so msgID is never null after unparcelling.
                return DeleteChatResult(
                        parcel.readString() ?: "",
                    )
            }

            override fun newArray(size: Int): Array<DeleteChatResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgID)
    }
}

/*
 * Holds a feedback score, subject code and description, which Gson serializes under snake_case
 * keys and a Parcel carries in a fixed field order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SendFeedback(
    @field:SerializedName("score") var score: Int,
    @field:SerializedName("subject_code") var code: String,
    @field:SerializedName("description") var content: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(score)
        out.writeString(code)
        out.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SendFeedback> {
        /**
         * Reads follow the write order of score, code, content; the !! calls assume both strings
         * were written non-null, which the non-null properties guarantee.
         */
        override fun createFromParcel(parcel: Parcel): SendFeedback {
            return SendFeedback(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendFeedback?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Describes an outgoing channel message: Gson names the fields for a request body, and the
 * Parcelable methods copy the same six values through a Parcel. Defaults make only the channel id
 * and content required.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SendMsg(
    @field:SerializedName("ch_id") var chId: String,
    @field:SerializedName("content") var msg: String,
    @field:SerializedName("assets") var assets: List<String>? = null,
    @field:SerializedName("body_type") var bodyType: String = "json_string",
    @field:SerializedName("is_outcome") var isOutcome: Boolean = false,
    @field:SerializedName("client_id") var uuid: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chId)
        out.writeString(msg)
        out.writeStringList(assets)
        out.writeString(bodyType)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (isOutcome) 1 else 0)
        out.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SendMsg> {
        /**
         * The read order must match writeToParcel exactly, since Parcel fields carry no names;
         * assets and uuid may come back null, so only the other strings use !!.
         */
        override fun createFromParcel(parcel: Parcel): SendMsg {
            return SendMsg(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendMsg?> {
            return arrayOfNulls(size)
        }
    }

}

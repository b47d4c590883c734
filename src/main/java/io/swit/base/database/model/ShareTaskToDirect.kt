/*
 * Pairs a target id with a log id and a body type. Gson maps them to target_id, log_id and
 * body_type, and the Parcel form writes them as three strings in that order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ShareTaskToDirect(
    @field:SerializedName("target_id") val roomId: String,
    @field:SerializedName("log_id") val taskId: String,
    @field:SerializedName("body_type") val bodyType: String = "json_string"
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeString(taskId)
        out.writeString(bodyType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ShareTaskToDirect> {
        /**
         * Reads back in write order; the !! calls rely on writeToParcel never writing null, which
         * the non-null vals ensure.
         */
        override fun createFromParcel(parcel: Parcel): ShareTaskToDirect {
            return ShareTaskToDirect(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareTaskToDirect?> {
            return arrayOfNulls(size)
        }
    }

}

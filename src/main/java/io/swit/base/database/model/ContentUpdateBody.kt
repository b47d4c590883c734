/*
 * Carries four strings (body, body type, room id and contents id) and makes them Parcelable. The
 * fields are written in declaration order, and the nested Creator reads them back in that same
 * order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ContentUpdateBody(
    val body: String,
    val body_type: String,
    val room_id: String,
    val contents_id: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because fields carry no tags
     * and reordering either side would swap values silently.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(body)
        out.writeString(body_type)
        out.writeString(room_id)
        out.writeString(contents_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentUpdateBody> = Creator()
    }

    class Creator : Parcelable.Creator<ContentUpdateBody> {

        override fun createFromParcel(parcel: Parcel): ContentUpdateBody {
            // Each read uses !!, so a parcel holding a null string at any of these positions
            // throws instead of building the object.
            return ContentUpdateBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<ContentUpdateBody?> {
            return arrayOfNulls(i)
        }
    }
}

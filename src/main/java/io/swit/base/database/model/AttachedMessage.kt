/*
 * Pairs AttachmentValues with a user ID and parcels them by hand. The values are written before
 * the ID, and the creator reads them back in that same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AttachedMessage(
        val values: AttachmentValues,
        val userID: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AttachedMessage> {
        override fun createFromParcel(parcel: Parcel): AttachedMessage {
            return AttachedMessage(
                    values = AttachmentValues.CREATOR.createFromParcel(parcel),
                    userID = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AttachedMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        values.writeToParcel(out, flags)
        out.writeString(userID)
    }

    override fun describeContents(): Int {
        return 0
    }
}

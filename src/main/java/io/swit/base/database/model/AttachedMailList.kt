/*
 * Holds a Gson-mapped list of AttachedMail, taken from the "data" field, and parcels it by hand.
 * The reader expects a count followed by that many AttachedMail records, each in its own parcel
 * form.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AttachedMailList(
        @SerializedName("data")
        val mails: List<AttachedMail> = emptyList()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AttachedMailList> {
        override fun createFromParcel(parcel: Parcel): AttachedMailList {
            // Two mails, for example, arrive as the int 2 followed by two AttachedMail bodies,
            // read back in the order they were written.
            val size = parcel.readInt()
            val result = ArrayList<AttachedMail>(size)
            for (i in 0 until size) {
                result.add(AttachedMail.CREATOR.createFromParcel(parcel))
            }
            return AttachedMailList(result)
        }

        override fun newArray(size: Int): Array<AttachedMailList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each mail writes its own fields with no type tag, so the reader must assume that every
        // item is an AttachedMail.
        ParcelListWriter.writeAndIterate(mails, out).forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

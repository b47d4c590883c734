/*
 * Carries the is_outcome flag of a mention, filled by Gson and written to Parcels as part of
 * MentionData. writeToParcel stores the flag as one int, 1 or 0, and CREATOR reads it back.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MentionProperties(
    @SerializedName("is_outcome") var isOutCome: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOutCome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionProperties> {
        override fun createFromParcel(parcel: Parcel): MentionProperties {
            return MentionProperties(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MentionProperties?> {
            return arrayOfNulls(size)
        }
    }
}

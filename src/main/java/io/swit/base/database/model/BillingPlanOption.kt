/*
 * Carries one seat-requirement flag for a billing plan, which Gson maps from JSON and which
 * Android stores in a parcel as a single int.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingPlanOption(
    @field:SerializedName("need_use_seat") val needUseSeat: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (needUseSeat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingPlanOption> {
        override fun createFromParcel(parcel: Parcel): BillingPlanOption {
            // Any nonzero int reads back as true, so the 1 written for true becomes true again.
            return BillingPlanOption(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BillingPlanOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingPlanOption> = Creator()
    }
}

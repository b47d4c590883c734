/*
 * Describes a billing plan (product type, name, detail, currency and cycle) together with its
 * BillingPlanOption, which Gson maps from JSON and which Android passes through parcels.
 * writeToParcel stores the five strings and then the option's own data inline. createFromParcel
 * reads the five strings in the same order and hands the rest of the parcel to
 * BillingPlanOption.CREATOR, so the layouts of both classes must stay matched.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingPlan(
    @field:SerializedName("product_type") val productType: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("detail") val detail: String,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("cycle") val cycle: String,
    @field:SerializedName("option") val option: BillingPlanOption
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType)
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(currency)
        parcel.writeString(cycle)
        // The option is written directly rather than through writeParcelable, so no class name or
        // null marker comes before its data, and the reader must call BillingPlanOption.CREATOR
        // itself.
        option.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingPlan> {
        /**
         * The reader moves forward through the parcel one field at a time, so the option has to be
         * read last, just as it was written last. Each !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): BillingPlan {
            return BillingPlan(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BillingPlanOption.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillingPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingPlan> = Creator()
    }
}

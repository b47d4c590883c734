package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import serialization.FieldKey

data class BillingPlan(
    @field:FieldKey("product_type") val productType: String,
    @field:FieldKey("name") val name: String,
    @field:FieldKey("detail") val detail: String,
    @field:FieldKey("currency") val currency: String,
    @field:FieldKey("cycle") val cycle: String,
    @field:FieldKey("option") val option: BillingPlanOption
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType)
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(currency)
        parcel.writeString(cycle)
        // The option is written inline with no type marker or null flag, so it must always be
        // present and read back with BillingPlanOption's creator.
        option.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingPlan> {
        override fun createFromParcel(parcel: Parcel): BillingPlan {
            // Five strings are read in the write order: productType, name, detail, currency,
            // cycle; then the option continues from the same parcel position.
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

/*
 * Holds one billing plan item (its price ID, item type and quantity), which Gson fills from JSON
 * by the serialized names and which Android passes between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order: two strings, then a
 * long.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingItemPlan(
    @field:SerializedName("item_price_id") val itemPriceID: String,
    @field:SerializedName("item_type") val itemType: String,
    @field:SerializedName("quantity") val quantity: Long,
) : Parcelable {

    /**
     * This field order is the parcel layout, so a change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemPriceID)
        parcel.writeString(itemType)
        parcel.writeLong(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingItemPlan> {
        /**
         * Fields are read back in write order. Each !! throws if the parcel holds null in that
         * string slot.
         */
        override fun createFromParcel(parcel: Parcel): BillingItemPlan {
            return BillingItemPlan(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BillingItemPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingItemPlan> = Creator()
    }
}

/*
 * Holds one billing plugin item (its price ID, item type and quantity), which Gson maps from JSON
 * by the serialized names and which Android can send through a Parcel. The write order is two
 * strings, then a long, and createFromParcel must read them in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingItemPlugin(
    @field:SerializedName("item_price_id") val itemPriceID: String,
    @field:SerializedName("item_type") val itemType: String,
    @field:SerializedName("quantity") val quantity: Long,
) : Parcelable {

    /**
     * Reordering these writes without reordering the reads in createFromParcel would misread the
     * data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemPriceID)
        parcel.writeString(itemType)
        parcel.writeLong(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingItemPlugin> {
        override fun createFromParcel(parcel: Parcel): BillingItemPlugin {
            // Each !! throws NullPointerException if a null string was stored in that position.
            return BillingItemPlugin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BillingItemPlugin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingItemPlugin> = Creator()
    }
}

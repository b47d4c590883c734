/*
 * Holds a billing customer's id and status as parsed from JSON by Gson and carries them across
 * Android parcels. writeToParcel writes the two strings in constructor order, and the private
 * parcel constructor reads them back in the same order.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingCustomer(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("status") val status: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingCustomer> {
            override fun createFromParcel(parcel: Parcel): BillingCustomer {
                return BillingCustomer(parcel)
            }

            override fun newArray(size: Int): Array<BillingCustomer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both fields are non-null and written with writeString, so the !! reads hold for parcels
     * written here. Reading them in the other order would swap id and status.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)
}

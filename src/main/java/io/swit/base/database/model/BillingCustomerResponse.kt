/*
 * Pairs a billing customer with its subscription, parsed from the "customer" and "subscription"
 * JSON keys. It parcels them by nesting each part's own parcel format, with customer data first
 * and subscription data second on both the write side and the read side.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingCustomerResponse(
    @SerializedName("customer") val customer: BillingCustomer,
    @SerializedName("subscription") val subscription: BillingSubscription,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence markers are written, so both properties must be non-null; the reader cannot
        // skip either part.
        customer.writeToParcel(out, flags)
        subscription.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingCustomerResponse> {
            override fun createFromParcel(parcel: Parcel): BillingCustomerResponse {
                // Reads follow the write order: customer first, then the BillingSubscription data
                // that comes after it.
                val customer = BillingCustomer.CREATOR.createFromParcel(parcel)
                val subscription = BillingSubscription.CREATOR.createFromParcel(parcel)
                return BillingCustomerResponse(customer, subscription)
            }

            override fun newArray(size: Int): Array<BillingCustomerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

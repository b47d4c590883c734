/*
 * Wraps the "customers" array of a billing response and stores it in a parcel as a count followed
 * by each BillingCustomer. The reader rebuilds the list by reading the count and then calling
 * BillingCustomer.CREATOR that many times.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BillingCustomerListResponse(
    @SerializedName("customers") val billingCustomers: List<BillingCustomer>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each customer yielded by writeAndIterate is written with its own writeToParcel.
        // createFromParcel reads an int count before the first customer, so this write path has to
        // put that count ahead of them.
        ParcelListWriter.writeAndIterate(billingCustomers, out).forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingCustomerListResponse> {
            override fun createFromParcel(parcel: Parcel): BillingCustomerListResponse {
                // For example, a count of 2 presizes the list to 2 and reads two customers, while
                // 0 gives an empty list.
                val itemsLength = parcel.readInt()
                val items = ArrayList<BillingCustomer>(itemsLength).apply {
                    var i = 0
                    while (i != itemsLength) {
                        add(BillingCustomer.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return BillingCustomerListResponse(items)
            }

            override fun newArray(size: Int): Array<BillingCustomerListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

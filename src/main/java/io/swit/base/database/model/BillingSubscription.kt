/*
 * Models a billing subscription that Gson fills from the JSON keys named in its annotations and
 * that can be passed between Android components as a Parcelable. writeToParcel writes every field
 * in declaration order and hands the plan and item plan to their own writeToParcel.
 * Creator.createFromParcel reads the fields back in the same order, using the nested types'
 * CREATOR objects. The parcel carries no field names, so any change to the field list must be made
 * the same way in both methods.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The parcel methods treat every field as non-null: strings are read back with !!, and nested
 * objects are written without a null marker.
 */
data class BillingSubscription(
        @SerializedName("subscription_id")
        val customerId: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("plan")
        val plan: BillingPlan,

        @SerializedName("trial_end")
        val trialEnd: String,

        @SerializedName("next_billing_at")
        val nextBillingAt: Date,

        @SerializedName("cancelled_at")
        val cancelledAt: Date,

        @SerializedName("created_at")
        val createdAt: Date,

        @SerializedName("unpaid_amount")
        val unpaidAmount: Long,

        @SerializedName("item_plan")
        val itemPlan: BillingItemPlan,

        @SerializedName("item_plugins")
        val itemPlugins: List<BillingItemPlugin>

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingSubscription> = Creator()
    }

    class Creator : Parcelable.Creator<BillingSubscription> {
        override fun createFromParcel(parcel: Parcel): BillingSubscription {
            val customerId = parcel.readString()!!
            val status = parcel.readString()!!
            val plan = BillingPlan.CREATOR.createFromParcel(parcel)
            val trialEnd = parcel.readString()!!
            // Dates travel as Java-serialized objects and are cast back to Date in the order they
            // were written.
            val nextBillingAt = parcel.readSerializable() as Date
            val cancelledAt = parcel.readSerializable() as Date
            val createdAt = parcel.readSerializable() as Date
            val unpaidAmount = parcel.readLong()
            val itemPlan = BillingItemPlan.CREATOR.createFromParcel(parcel)
            // Plugins are stored as a count followed by each plugin, without per-item markers
            val count = parcel.readInt()
            val itemPlugins = ArrayList<BillingItemPlugin>(count)
            for (i in 0 until count) {
                itemPlugins.add(BillingItemPlugin.CREATOR.createFromParcel(parcel))
            }
            return BillingSubscription(customerId, status, plan, trialEnd, nextBillingAt, cancelledAt, createdAt,
                    unpaidAmount, itemPlan, itemPlugins)
        }

        override fun newArray(size: Int): Array<BillingSubscription?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(`customerId`)
        out.writeString(`status`)
        `plan`.writeToParcel(out, flags)
        out.writeString(`trialEnd`)
        out.writeSerializable(`nextBillingAt`)
        out.writeSerializable(`cancelledAt`)
        out.writeSerializable(`createdAt`)
        out.writeLong(`unpaidAmount`)
        `itemPlan`.writeToParcel(out, flags)
        // createFromParcel reads this count to size the list and to bound its loop, so an empty
        // list writes only 0.
        out.writeInt(`itemPlugins`.size)
        for (plugin in `itemPlugins`) {
            plugin.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}

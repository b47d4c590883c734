/*
 * Holds one linked record reference as five JSON-mapped strings and carries it through Android
 * parcels. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SalesForceInfo(
        @SerializedName("log_sfdc_id")
        val sfdcID: String = "",
        @SerializedName("sfdc_conn_id")
        val connID: String = "",
        @SerializedName("sfdc_obj_id")
        val objectID: String = "",
        @SerializedName("ref_id")
        val refID: String = "",
        @SerializedName("ref_value")
        val refValue: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * This order is the parcel layout: sfdcID, connID, objectID, refID, refValue. Reordering
     * either side without the other swaps values silently, since all five are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sfdcID)
        parcel.writeString(connID)
        parcel.writeString(objectID)
        parcel.writeString(refID)
        parcel.writeString(refValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesForceInfo> {
        override fun createFromParcel(parcel: Parcel): SalesForceInfo {
            return SalesForceInfo(parcel)
        }

        /**
         * Returns an array of empty slots for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<SalesForceInfo?> {
            return arrayOfNulls(size)
        }
    }
}

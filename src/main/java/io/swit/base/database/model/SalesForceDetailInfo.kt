/*
 * Holds one named field of a record as JSON-mapped strings and moves it through Android parcels.
 * The parcel constructor reads the five strings back in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SalesForceDetailInfo (
        @SerializedName("sfdc_field_id")
        val fieldID: String = "",
        @SerializedName("field_name")
        val fieldName: String = "",
        @SerializedName("field_label")
        val fieldLabel: String = "",
        @SerializedName("field_type")
        val fieldType: String = "",
        @SerializedName("value")
        val value: String = "" ): Parcelable {
    /**
     * Each property is a non-null String, so readString() returns a non-null value for data
     * written by writeToParcel. The !! throws only if the parcel holds something else at that
     * position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldID)
        parcel.writeString(fieldName)
        parcel.writeString(fieldLabel)
        parcel.writeString(fieldType)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesForceDetailInfo> {
        override fun createFromParcel(parcel: Parcel): SalesForceDetailInfo {
            return SalesForceDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<SalesForceDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}

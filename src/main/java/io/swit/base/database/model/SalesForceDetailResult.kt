/*
 * Wraps the JSON "list" array of SalesForceDetailInfo entries. It parcels the array as an int
 * count, followed by each entry written inline by that class's own writeToParcel.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SalesForceDetailResult(
        @SerializedName("list")
        val items: ArrayList<SalesForceDetailInfo> = arrayListOf()) : Parcelable {
    // Items are stored as a count followed by each item, without per-item null markers
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { count ->
                ArrayList<SalesForceDetailInfo>(count).apply {
                    // Reads exactly count entries, so the count from writeToParcel must match the
                    // entries that follow. For example, a count of 2 consumes two groups of five
                    // strings.
                    repeat(count) { add(SalesForceDetailInfo.CREATOR.createFromParcel(parcel)) }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (info in items) {
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesForceDetailResult> {
        override fun createFromParcel(parcel: Parcel): SalesForceDetailResult {
            return SalesForceDetailResult(parcel)
        }

        override fun newArray(size: Int): Array<SalesForceDetailResult?> {
            return arrayOfNulls(size)
        }
    }
}

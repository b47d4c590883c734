/*
 * Groups SalesForceInfo entries under an object type and label taken from JSON. It parcels them as
 * type, label, an int count, and then each entry inline. Writing and reading each entry is handed
 * to SalesForceInfo's own parcel code.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SalesForceResult(
        @SerializedName("obj_type")
        val type: String = "",
        @SerializedName("obj_label")
        val label: String = "",
        @SerializedName("list")
        val items: List<SalesForceInfo> = listOf()) : Parcelable {
    // Items are stored as a count followed by each item, without per-item null markers
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { count ->
                ArrayList<SalesForceInfo>(count).apply {
                    // Both strings must be consumed before the count is read, which matches
                    // writeToParcel. An empty list writes a count of 0 and reads back as an empty
                    // ArrayList.
                    repeat(count) { add(SalesForceInfo.CREATOR.createFromParcel(parcel)) }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(label)
        parcel.writeInt(items.size)
        for (info in items) {
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesForceResult> {
        override fun createFromParcel(parcel: Parcel): SalesForceResult {
            return SalesForceResult(parcel)
        }

        override fun newArray(size: Int): Array<SalesForceResult?> {
            return arrayOfNulls(size)
        }
    }
}

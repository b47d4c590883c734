/*
 * Wraps the hierarchy list from a JSON response. It parcels the list as a count followed by each
 * SubtaskHierarchy, and the Creator reads them back in that order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SubtaskHierarchyResponse(
    @SerializedName("hierarchy")
    var data: List<SubtaskHierarchy> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The list size is written first, followed by each item
        writeInt(data.size)
        for (item in data) {
            item.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubtaskHierarchyResponse> {
        override fun createFromParcel(source: Parcel): SubtaskHierarchyResponse {
            // The count read first decides how many items to read; for an empty list the size is 0
            // and the loop reads nothing.
            val size = source.readInt()
            val list = ArrayList<SubtaskHierarchy>(size)
            for (index in 0 until size) {
                // Reuses SubtaskHierarchy's Creator, so the item layout is defined in one place.
                list.add(SubtaskHierarchy.CREATOR.createFromParcel(source))
            }
            return SubtaskHierarchyResponse(list)
        }

        override fun newArray(size: Int): Array<SubtaskHierarchyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtaskHierarchyResponse> = Creator()
    }
}

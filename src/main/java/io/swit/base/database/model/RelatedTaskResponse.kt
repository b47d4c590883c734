/*
 * Wraps a list of RelatedTask read from the JSON key task_link and makes it Parcelable by hand.
 * writeToParcel writes the item count and then each item. The Creator reads the count first and
 * rebuilds that many items through RelatedTask.CREATOR, so both sides must keep this order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RelatedTaskResponse(
    @SerializedName("task_link") val data: List<RelatedTask> = listOf<RelatedTask>(),
) : Parcelable

{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(data.size)
        for (item: RelatedTask in data) {
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RelatedTaskResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RelatedTaskResponse> {
        override fun createFromParcel(parcel: Parcel): RelatedTaskResponse {
            // The count read here sizes the list, so an empty list written as 0 reads back with no
            // items.
            val data: List<RelatedTask> = MutableList(parcel.readInt()) {
                RelatedTask.CREATOR.createFromParcel(parcel)
            }

            return RelatedTaskResponse(data)
        }

        override fun newArray(size: Int) = arrayOfNulls<RelatedTaskResponse>(size)
    }
}

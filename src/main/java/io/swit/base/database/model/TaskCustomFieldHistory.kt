/*
 * Holds a task's custom-field history entries from the activities JSON key. It is parceled as an
 * Int count followed by each entry.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldHistory(
    @field:SerializedName("activities") var activityes: List<TaskCustomFieldHistoryContent> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ParcelListWriter.writeAndIterate(activityes, out).forEach { it.writeToParcel(out,flags) }
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldHistory> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldHistory {
            // The count must be non-negative. A count of zero gives back an empty list, the same
            // as the default value.
            val taskHistoryContentCount = parcel.readInt().also { require(it >= 0) }
            val activityes = (0 until taskHistoryContentCount).mapTo(arrayListOf()) {
                // Each entry is rebuilt in order by its own CREATOR, reading from where the
                // previous entry ended.
                TaskCustomFieldHistoryContent.CREATOR.createFromParcel(parcel)
            }
            return TaskCustomFieldHistory(
                activityes = activityes
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldHistory?> {
            return arrayOfNulls(size)
        }
    }
}

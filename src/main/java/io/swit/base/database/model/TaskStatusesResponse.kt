/*
 * Holds a page of task statuses, along with the workspace and project ID lists and an offset
 * string, and moves it between Android components as a Parcelable. writeToParcel writes the two ID
 * lists, then the offset, then a status count followed by each TaskStatus. createFromParcel reads
 * them back positionally in that same order, so both methods must change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskStatusesResponse(
    @SerializedName("ws_ids") var wsIDs: List<String> = emptyList(),
    @SerializedName("prj_ids") var prjIDs: List<String> = emptyList(),
    @SerializedName("offset") var offset: String = "",
    @SerializedName("statuses") var statuses: List<TaskStatus> = emptyList()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskStatusesResponse> {
        override fun createFromParcel(parcel: Parcel): TaskStatusesResponse {
            // A null list read from the parcel becomes an empty list, matching the constructor
            // defaults.
            val wsIDs: List<String> = parcel.createStringArrayList() ?: emptyList()
            val prjIDs: List<String> = parcel.createStringArrayList() ?: emptyList()
            val offset = parcel.readString() ?: ""
            // Statuses are stored as a count followed by each entry, without per-item null markers
            val count = parcel.readInt()
            // The count sizes the list up front; a count of 0 yields an empty statuses list.
            val statuses = ArrayList<TaskStatus>(count)
            for (i in 0 until count) {
                statuses.add(TaskStatus.CREATOR.createFromParcel(parcel))
            }
            return TaskStatusesResponse(
                wsIDs = wsIDs,
                prjIDs = prjIDs,
                offset = offset,
                statuses = statuses
            )
        }

        override fun newArray(size: Int): Array<TaskStatusesResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(wsIDs)
        parcel.writeStringList(prjIDs)
        parcel.writeString(offset)
        // This size is the count that createFromParcel reads before it loops over the TaskStatus
        // entries.
        parcel.writeInt(statuses.size)
        for (status in statuses) {
            status.writeToParcel(parcel, flags)
        }
    }
}

/*
 * Wraps the list of tasks found under the "subtasks" JSON key and makes it parcelable.
 * writeToParcel and createFromParcel share one layout: an int count, then each Task in order. Both
 * sides must stay in step.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubtaskResponse(
    @SerializedName("subtasks")
    var data: List<Task> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubtaskResponse> {
        override fun createFromParcel(parcel: Parcel): SubtaskResponse {
            // The count written first tells how many Task records follow. For a count of 3,
            // exactly three Task.CREATOR reads run against the same parcel.
            val size = parcel.readInt()
            val list = ArrayList<Task>(size)
            repeat(size) {
                list.add(Task.CREATOR.createFromParcel(parcel))
            }
            return SubtaskResponse(list)
        }

        override fun newArray(size: Int): Array<SubtaskResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // element count followed by each task, without per-item null markers
        parcel.writeInt(data.size)
        for (task in data) {
            task.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

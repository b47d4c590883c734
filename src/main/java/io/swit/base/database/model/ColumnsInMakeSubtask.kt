/*
 * Holds one column with its id, name and task list, for Gson and for passing through a Parcel.
 * writeToParcel writes the two strings, then the task count and each task, and Creator reads them
 * in the same order. Each task's bytes are handed to TaskInMakeSubtask's own reader.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ColumnsInMakeSubtask(
    @SerializedName("col_id") val colID: String = "",
    @SerializedName("col_name") val colName: String = "",
    @SerializedName("tasks") val tasks: List<TaskInMakeSubtask> =  listOf()
) : Parcelable {

    class Creator : Parcelable.Creator<ColumnsInMakeSubtask> {
        override fun createFromParcel(parcel: Parcel): ColumnsInMakeSubtask {
            val colId = parcel.readString()!!
            val colName = parcel.readString()!!
            // The task list is written as its size followed by each task
            val size = parcel.readInt()
            // The list is presized to the count read, so a count of 0 yields an empty list.
            val taskList = ArrayList<TaskInMakeSubtask>(size)
            repeat(size) {
                taskList.add(TaskInMakeSubtask.CREATOR.createFromParcel(parcel))
            }
            return ColumnsInMakeSubtask(
                colId,
                colName,
                taskList
            )
        }

        override fun newArray(size: Int): Array<ColumnsInMakeSubtask?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColumnsInMakeSubtask> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(colID)
        writeString(colName)
        writeInt(tasks.size)
        for (task in tasks) {
            // Each task writes into the same parcel with the outer flags, so its layout must match
            // what TaskInMakeSubtask.CREATOR reads back.
            task.writeToParcel(this, flags)
        }
    }
}

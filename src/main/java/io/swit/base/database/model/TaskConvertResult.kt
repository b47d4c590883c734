/*
 * Carries a project ID and the Task objects Gson parses for it. In a Parcel it is a string
 * followed by a count and then each Task's own parcel data.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskConvertResult(
    @field:SerializedName("prj_id")
    var prjID: String = "",
    @field:SerializedName("tasks")
    var tasks: List<Task> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prjID)
        // size first, then each task
        parcel.writeInt(tasks.size)
        for (task in tasks) {
            task.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = "TaskConvertResult(prjID=$prjID, tasks=$tasks)"

    class Creator : Parcelable.Creator<TaskConvertResult> {
        override fun createFromParcel(parcel: Parcel): TaskConvertResult {
            val prjID = parcel.readString()
            // The count read here decides how many Task records are read next. For example, a size
            // of 3 reads three tasks in order, and a wrong count would misalign every later read.
            val size = parcel.readInt()
            val tasks = ArrayList<Task>(size)
            repeat(size) {
                tasks.add(Task.CREATOR.createFromParcel(parcel))
            }
            // prjID!! throws if the parcel held a null string.
            return TaskConvertResult(prjID!!, tasks)
        }

        override fun newArray(size: Int): Array<TaskConvertResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskConvertResult> = Creator()
    }
}

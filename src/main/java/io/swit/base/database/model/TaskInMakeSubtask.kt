/*
 * Holds a task's ID, title and assignee IDs as a Room row and a Gson target, and carries them
 * across Android components as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * log_id is the primary key, so each task has at most one row.
 */
@Entity(
    tableName = "t_task_in_make_subtask"
)
/**
 * Every field defaults to empty, so an instance can be built with no arguments.
 */
data class TaskInMakeSubtask(
    @PrimaryKey @SerializedName("log_id")
    @ColumnInfo(name = "log_id") val taskID:String = "",
    @SerializedName("log_title")
    @ColumnInfo(name = "log_title") val taskTitle:String = "",
    @ColumnInfo(name = "assignees") @SerializedName("assignees") @JsonAdapter(BaseRepo.EmptyStringListDeserializer::class) var assignees : List<String> = emptyList()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three values are written in constructor order, and createFromParcel reads them back by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskID)
        out.writeString(taskTitle)
        out.writeStringList(assignees)
    }

    companion object CREATOR : Parcelable.Creator<TaskInMakeSubtask> {
        override fun createFromParcel(parcel: Parcel): TaskInMakeSubtask {
            // The non-null asserts mean a null ID, title or list in the parcel throws
            // NullPointerException; createStringArrayList returns a new ArrayList.
            return TaskInMakeSubtask(parcel.readString()!!,parcel.readString()!!,parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<TaskInMakeSubtask?> {
            return arrayOfNulls(size)
        }
    }

}

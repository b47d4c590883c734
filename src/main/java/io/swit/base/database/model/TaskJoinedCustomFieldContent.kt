/*
 * Links a task to one custom field value by embedding a TaskCustomFieldContent as the whole row.
 * Deleting either the task or the referenced content row deletes this row by cascade.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "t_task_joined_custom_field_content",
    foreignKeys = [
        ForeignKey(
            entity = Task::class,
            parentColumns = ["id"],
            childColumns = ["log_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TaskCustomFieldContent::class,
            parentColumns = ["id"],
            childColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["log_id"]),
        Index(value = ["id"])
    ]
)
data class TaskJoinedCustomFieldContent(
    @PrimaryKey
    @Embedded
    @SerializedName("custom_field") var customField: TaskCustomFieldContent = TaskCustomFieldContent()
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates entirely to TaskCustomFieldContent, so the parcel format matches that class, and
     * CREATOR below reads it back with that class's own creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        customField.writeToParcel(out,flags)
    }

    companion object CREATOR : Parcelable.Creator<TaskJoinedCustomFieldContent> {
        override fun createFromParcel(parcel: Parcel): TaskJoinedCustomFieldContent {
            return TaskJoinedCustomFieldContent(
                customField = TaskCustomFieldContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TaskJoinedCustomFieldContent?> {
            return arrayOfNulls(size)
        }
    }

}

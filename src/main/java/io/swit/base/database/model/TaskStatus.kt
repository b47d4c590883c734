/*
 * Stores one status of a project as a row in the task_status table, with Gson names mapping JSON
 * keys to the fields, and can be passed between Android components as a Parcel. writeToParcel and
 * CREATOR must keep the same field order: six strings, then two serialized dates. The companion's
 * mapper turns a status into a TaskColumn whose id and title come from the status, so statuses can
 * be shown as columns.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(
    tableName = "task_status"
)
data class TaskStatus(
    @PrimaryKey
    @SerializedName("status_id") var statusID: String = "",
    @SerializedName("prj_id") var prjID: String = "",
    @SerializedName("status_attribute") var statusAttribute: String = "UNDEFINED_STATUS_ATTRIBUTE",
    @SerializedName("status_name") var statusName: String = "",
    @SerializedName("color_label") var colorLabel: String = "UNDEFINED_COLOR_LABEL",
    @SerializedName("description") var description: String = "",
    @SerializedName("created") var created: Date? = null,
    @SerializedName("modified") var modified: Date? = null
) : Parcelable {
    companion object {
        /**
         * Maps a status to a TaskColumn grouped by project, with type "statuses" and the
         * status itself kept as status.
         */
        val taskColumnMapper: (TaskStatus) -> TaskColumn = {
            TaskColumn(
                it.statusID,
                it.statusName,
                prjID = it.prjID,
                type = "statuses",
                status = it
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<TaskStatus> = object : Parcelable.Creator<TaskStatus> {
            // Reads fields in exactly the order writeToParcel wrote them. The non-null asserts
            // hold because every string field is non-null when it is written.
            override fun createFromParcel(source: Parcel): TaskStatus = TaskStatus(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date?,
                source.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<TaskStatus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order defines the parcel layout. Adding or reordering a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(statusID)
        writeString(prjID)
        writeString(statusAttribute)
        writeString(statusName)
        writeString(colorLabel)
        writeString(description)
        // Dates are written as Serializable, so a null created or modified date survives the round
        // trip.
        writeSerializable(created)
        writeSerializable(modified)
    }
}

/*
 * Stores one activity record of a task as a Room row, maps it from JSON through Gson annotations,
 * and passes it between Android components as a Parcelable. Each row points at a Task through
 * log_id, and deleting that task deletes its rows by cascade. The msg property turns the stored
 * template code and JSON text into a NotificationMessage for display.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import org.json.JSONObject
import java.util.Date

@Entity(
    tableName = "t_task_history",
    foreignKeys = arrayOf(
        ForeignKey(
            entity = Task::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("log_id"),
            onDelete = ForeignKey.CASCADE
        )
    ),
    indices = arrayOf(
        Index(value = ["log_id"])
    )
)
data class TaskHistory(
    @PrimaryKey @SerializedName("backlog_activities_id") val activityID: String,
    @ColumnInfo(name = "log_id") @SerializedName("log_id") val taskID: String,
    @ColumnInfo(name = "user_id") @SerializedName("user_id") val userID: String,
    @ColumnInfo(name = "user_name") @SerializedName("user_name") val userName: String,
    @ColumnInfo(name = "noti_temp_code") @SerializedName("noti_temp_code") val notiCode: String,
    @ColumnInfo(name = "noti_values") @JsonAdapter(BaseRepo.JsonObjectDeserializer::class) @SerializedName("noti_values") var notiData: String,
    @ColumnInfo(name = "created") @SerializedName("created") val created: Date,
    @ColumnInfo(name = "seq") @SerializedName("seq") val seq: String,
    @ColumnInfo(name = "is_time") @SerializedName("is_time") @JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class) val isTime: Boolean = false
) : Parcelable, BaseId {
    // Derived from the string hash of activityID, so equal IDs always give the same value.
    override val baseId: Long
        get() = activityID.hashCode().toLong()

    // Built anew on every read; JSONObject throws JSONException if notiData is not valid JSON
    // text.
    val msg: NotificationMessage
        get() = NotificationMessage(notiCode, JSONObject(notiData),isTime = isTime, hasPrefix = true)

    override fun describeContents(): Int {
        return 0
    }

    // Field order here must match the read order in createFromParcel exactly; created is written
    // as a Serializable and isTime as an int, 1 for true and 0 for false.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activityID)
        out.writeString(taskID)
        out.writeString(userID)
        out.writeString(userName)
        out.writeString(notiCode)
        out.writeString(notiData)
        out.writeSerializable(created)
        out.writeString(seq)
        out.writeInt(if (isTime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TaskHistory> {
        override fun createFromParcel(parcel: Parcel): TaskHistory {
            // Each readString is forced non-null, so a parcel holding a null string throws
            // NullPointerException here; any nonzero int reads back as true.
            return TaskHistory(
                activityID = parcel.readString()!!,
                taskID = parcel.readString()!!,
                userID = parcel.readString()!!,
                userName = parcel.readString()!!,
                notiCode = parcel.readString()!!,
                notiData = parcel.readString()!!,
                created = parcel.readSerializable() as Date,
                seq = parcel.readString()!!,
                isTime = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TaskHistory?> {
            return arrayOfNulls(size)
        }
    }

}

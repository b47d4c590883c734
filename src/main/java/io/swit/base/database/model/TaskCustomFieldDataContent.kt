/*
 * Holds one custom-field value entry of a task. Gson maps it from JSON keys, and it passes between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same eleven constructor values in the same order, because the parcel is read back by position.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TaskCustomFieldDataContent(
    @field:SerializedName("added_value") var addedValue: String = "",
    @field:SerializedName("favicon_url") var url: String = "",
    @field:SerializedName("custom_field_task_data_id") var dataID: String = "",
    @field:SerializedName("custom_field_id") var customFiledID: String = "",
    @field:SerializedName("custom_field_option_id") var optionID: String = "",
    @field:SerializedName("log_id") var logId: String = "",
    @field:SerializedName("is_checked") var isChecked: Boolean = false,
    @field:SerializedName("is_time") var isTime: Boolean = false,
    @field:SerializedName("data_value") var dataValue: String = "",
    @field:SerializedName("created") var created: Date? = Date(),
    @field:SerializedName("modified") var modified: Date? = Date()
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not written to the parcel and comes back empty
     * after unparceling. It also takes no part in equals, hashCode or copy.
     */
    var parentCustomFieldID: String = ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addedValue)
        out.writeString(url)
        out.writeString(dataID)
        out.writeString(customFiledID)
        out.writeString(optionID)
        out.writeString(logId)
        // Booleans are written as 1 or 0, and the reader treats any non-zero Int as true.
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isTime) 1 else 0)
        out.writeString(dataValue)
        // Dates travel as Serializable, so a null created or modified value comes back as null.
        out.writeSerializable(created)
        out.writeSerializable(modified)
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldDataContent> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldDataContent {
            // Arguments follow the write order exactly. A null string in the parcel makes !!
            // throw.
            return TaskCustomFieldDataContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldDataContent?> {
            return arrayOfNulls(size)
        }
    }
}

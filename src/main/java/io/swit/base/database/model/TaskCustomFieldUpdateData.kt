/*
 * A Gson-mapped, parcelable value row for one custom field of a task. It holds the ids, the
 * checked and time flags, the value strings and the created and modified dates. equals, hashCode,
 * toString and the parcel format all cover the twelve constructor fields in constructor order.
 * Booleans become the ints 1 or 0 and dates go through writeSerializable, so either date may be
 * null. isPerson lies outside the constructor, so none of these carry it.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Both dates default to the time of construction, so two default-made rows built a millisecond
 * apart are not equal.
 */
data class TaskCustomFieldUpdateData(
    @SerializedName("custom_field_task_data_id")
    var taskDataID: String = "",

    @SerializedName("custom_field_id")
    var fieldID: String = "",

    @SerializedName("custom_field_option_id")
    var optionID: String = "",

    @SerializedName("prj_id")
    var prjID: String = "",

    @SerializedName("log_id")
    var logID: String = "",

    @SerializedName("is_checked")
    var isChecked: Boolean = false,

    @SerializedName("data_value")
    var dataValue: String = "",

    @SerializedName("is_time")
    var isTime: Boolean = false,

    @SerializedName("added_value")
    var addedValue: String = "",

    @SerializedName("favicon_url")
    var faviconUrl: String = "",

    @SerializedName("created")
    var cretated: Date? = Date(),

    @SerializedName("modified")
    var mofigied: Date? = Date()
) : Parcelable {
    /** Marks a row of a person field; kept out of the request JSON, the parcel and equals. */
    @Transient var isPerson: Boolean = false

    override fun equals(other: Any?): Boolean {
        // isPerson is not compared, so two rows that differ only in that flag are equal.
        return other is TaskCustomFieldUpdateData &&
                taskDataID == other.taskDataID &&
                fieldID == other.fieldID &&
                optionID == other.optionID &&
                prjID == other.prjID &&
                logID == other.logID &&
                isChecked == other.isChecked &&
                dataValue == other.dataValue &&
                isTime == other.isTime &&
                addedValue == other.addedValue &&
                faviconUrl == other.faviconUrl &&
                cretated == other.cretated &&
                mofigied == other.mofigied
    }

    override fun hashCode(): Int {
        var result = taskDataID.hashCode()
        result = 31 * result + fieldID.hashCode()
        result = 31 * result + optionID.hashCode()
        result = 31 * result + prjID.hashCode()
        result = 31 * result + logID.hashCode()
        // The flags add 1 or 0, the same encoding the parcel uses.
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + dataValue.hashCode()
        result = 31 * result + (if (isTime) 1 else 0)
        result = 31 * result + addedValue.hashCode()
        result = 31 * result + faviconUrl.hashCode()
        // A null date adds 0, which keeps the hash defined when equals compares two null dates as
        // equal.
        result = 31 * result + (cretated?.hashCode() ?: 0)
        result = 31 * result + (mofigied?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskCustomFieldUpdateData(taskDataID=$taskDataID," +
                " fieldID=$fieldID, optionID=$optionID, prjID=$prjID," +
                " logID=$logID, isChecked=$isChecked, dataValue=$dataValue," +
                " isTime=$isTime, addedValue=$addedValue, faviconUrl=$faviconUrl," +
                " cretated=$cretated, mofigied=$mofigied)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(taskDataID)
        writeString(fieldID)
        writeString(optionID)
        writeString(prjID)
        writeString(logID)
        // Stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        writeInt(if (isChecked) 1 else 0)
        writeString(dataValue)
        writeInt(if (isTime) 1 else 0)
        writeString(addedValue)
        writeString(faviconUrl)
        // writeSerializable also accepts null, so a null date comes back as null from
        // readSerializable.
        writeSerializable(cretated)
        writeSerializable(mofigied)
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldUpdateData> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldUpdateData {
            // Arguments are positional and must follow both the constructor order and the write
            // order above. isPerson is not in the parcel, so an unparceled row always has it
            // false.
            return TaskCustomFieldUpdateData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}

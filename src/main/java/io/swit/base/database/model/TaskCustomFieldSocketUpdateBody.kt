/*
 * Describes an update to one custom field: project, log and field IDs plus a list of
 * TaskCustomFieldUpdateData. These map to the JSON keys "prj_id", "log_id", "custom_field_id" and
 * "customFieldDataList", and all default to empty. The parcel holds the three strings, then an
 * element count, then each element's record, and the reader follows that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldSocketUpdateBody(
    @field:SerializedName("prj_id")
    var prjID: String = "",
    @field:SerializedName("log_id")
    var logID: String = "",
    @field:SerializedName("custom_field_id")
    var fieldID: String = "",
    @field:SerializedName("customFieldDataList")
    var elements: List<TaskCustomFieldUpdateData> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskCustomFieldSocketUpdateBody> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldSocketUpdateBody {
            // The IDs are read in the order prjID, logID, fieldID, the same order writeToParcel
            // uses. All three are strings, so a mismatch would swap values without any error.
            val prjID = parcel.readString()!!
            val logID = parcel.readString()!!
            val fieldID = parcel.readString()!!
            // Element count, then each element
            val size = parcel.readInt()
            val list = ArrayList<TaskCustomFieldUpdateData>(size)
            for (index in 0 until size) {
                list.add(TaskCustomFieldUpdateData.CREATOR.createFromParcel(parcel))
            }
            return TaskCustomFieldSocketUpdateBody(
                prjID,
                logID,
                fieldID,
                list,
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldSocketUpdateBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prjID)
        dest.writeString(logID)
        dest.writeString(fieldID)
        // Writing the count first lets the reader size its list and stop after the last element.
        // An empty list writes 0, the loop is skipped, and it reads back as an empty list.
        dest.writeInt(elements.size)
        for (element in elements) {
            element.writeToParcel(dest, flags)
        }
    }
}

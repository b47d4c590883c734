/*
 * A Gson-mapped, parcelable record of one change to a task custom field: the project, log and
 * custom field ids plus the value rows held in elements. equals, hashCode and toString are written
 * out over the same four fields. writeToParcel writes the three ids, then the element count, then
 * hands each element's own writing to TaskCustomFieldUpdateData. CREATOR reads back in that same
 * order, so the two must be changed together.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldUpdate(
        @SerializedName("prj_id")
        var prjID: String = "",

        @SerializedName("log_id")
        var logID: String = "",

        @SerializedName("custom_field_id")
        var customFieldId: String = "",

        @SerializedName("custom_field_task_data_elements")
        var elements: List<TaskCustomFieldUpdateData> = listOf()
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // The list comparison calls each element's equals in order, so the same rows in another
        // order are not equal.
        return other is TaskCustomFieldUpdate && prjID == other.prjID &&
                this.logID == other.logID && customFieldId == other.customFieldId && elements == other.elements
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so instances equal under
        // equals get the same hash.
        var result = prjID.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + customFieldId.hashCode()
        result = 31 * result + elements.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaskCustomFieldUpdate(prjID=$prjID, logID=$logID, customFieldId=$customFieldId, elements=$elements)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(prjID)
        writeString(logID)
        writeString(customFieldId)
        // element count followed by each element's own parcel data
        writeInt(elements.size)
        elements.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldUpdate> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldUpdate {
            // The reads must follow the write order in writeToParcel, or each field takes another
            // field's bytes.
            val prjID = parcel.readString()
            val logID = parcel.readString()
            val customFieldId = parcel.readString()
            val size = parcel.readInt()
            // The list is sized from the count written before the elements, so an empty list reads
            // zero elements.
            val elements = ArrayList<TaskCustomFieldUpdateData>(size)
            for (i in 0 until size) {
                elements.add(TaskCustomFieldUpdateData.CREATOR.createFromParcel(parcel))
            }
            // The non-null assertions hold because writeToParcel only writes the non-null String
            // fields.
            return TaskCustomFieldUpdate(prjID!!, logID!!, customFieldId!!, elements)
        }

        override fun newArray(size: Int): Array<TaskCustomFieldUpdate?> {
            return arrayOfNulls(size)
        }
    }
}

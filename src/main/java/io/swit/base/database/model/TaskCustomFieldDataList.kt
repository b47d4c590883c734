/*
 * Wraps an offset string and a list of task custom fields, mapped from JSON by Gson and passed on
 * as a Parcelable. The reader expects the offset first, then an Int element count, then each field
 * as written by its own writeToParcel.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldDataList(
    @field:SerializedName("offset") val offset: String,
    @field:SerializedName("custom_fields") var fields: List<TaskCustomFieldContent>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offset)
        ParcelListWriter.writeAndIterate(fields, out).forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldDataList> {

        override fun createFromParcel(parcel: Parcel): TaskCustomFieldDataList {
            val offset = parcel.readString()!!
            // A negative count fails require with IllegalArgumentException, and a count of zero
            // yields an empty list.
            val customFieldCount = parcel.readInt().also { require(it >= 0) }
            val customFields = (0 until customFieldCount).mapTo(arrayListOf()) {
                // Elements are read back-to-back with no null markers, so each one must have been
                // written directly and in list order.
                TaskCustomFieldContent.CREATOR.createFromParcel(parcel)
            }
            return TaskCustomFieldDataList(
                offset = offset,
                fields = customFields
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldDataList?> {
            return arrayOfNulls(size)
        }
    }
}

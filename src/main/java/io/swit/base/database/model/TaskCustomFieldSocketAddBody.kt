/*
 * Holds a project ID and a custom field's content, mapped to the "prj_id" and "custom_field" JSON
 * keys. It parcels them as the ID string followed by the content's own record.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldSocketAddBody(
    @field:SerializedName("prj_id")
    val prjID: String,
    @field:SerializedName("custom_field")
    var field: TaskCustomFieldContent
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskCustomFieldSocketAddBody> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldSocketAddBody {
            // The string is read before the content because writeToParcel writes them in that
            // order. If either side changed the order, the reader would take the content's bytes
            // as the ID.
            return TaskCustomFieldSocketAddBody(
                parcel.readString()!!,
                TaskCustomFieldContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldSocketAddBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prjID)
        field.writeToParcel(dest, flags)
    }
}

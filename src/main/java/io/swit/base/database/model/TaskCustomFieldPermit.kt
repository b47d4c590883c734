/*
 * Wraps one TaskCustomFieldPermission, which Gson reads from the "custom_field_permit" JSON key,
 * so it can be passed as a Parcelable. All parceling goes to the nested permission, and the
 * wrapper writes no data of its own.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldPermit(
    @field:SerializedName("custom_field_permit")
    var permit: TaskCustomFieldPermission = TaskCustomFieldPermission()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskCustomFieldPermit> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldPermit {
            // The nested reader starts where the wrapper's record starts, because writeToParcel
            // writes nothing before the permission.
            return TaskCustomFieldPermit(TaskCustomFieldPermission.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TaskCustomFieldPermit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        permit.writeToParcel(dest, flags)
    }
}

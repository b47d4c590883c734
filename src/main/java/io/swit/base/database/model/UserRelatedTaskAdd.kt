/*
 * Wraps a SelectableRelatedTask with an optional Task, a User and a click flag for passing through
 * a Parcel. The fields are written and read in one fixed order: related task, task, user, flag.
 * Only the task may be absent.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserRelatedTaskAdd(
    var relatedTask: SelectableRelatedTask,
    var task: Task? = null,
    var user: User = User(""),
    var isClick: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        relatedTask.writeToParcel(parcel, flags)
        // writeTypedObject puts a presence marker before the task, so a null task costs only that
        // marker and readTypedObject turns it back into null.
        parcel.writeTypedObject(task, flags)
        user.writeToParcel(parcel, flags)
        parcel.writeInt(if (isClick) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserRelatedTaskAdd> {
        /**
         * The creators must run in write order; readTypedObject and writeTypedObject require
         * Android API 23 or later.
         */
        override fun createFromParcel(parcel: Parcel): UserRelatedTaskAdd {
            return UserRelatedTaskAdd(
                parcelableCreator<SelectableRelatedTask>().createFromParcel(parcel),
                parcel.readTypedObject(Task.CREATOR),
                parcelableCreator<User>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserRelatedTaskAdd?> {
            return arrayOfNulls(size)
        }
    }
}

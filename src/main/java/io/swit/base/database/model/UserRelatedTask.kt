/*
 * Pairs a RelatedTask with a Task, a User and a click flag, and parcels them by delegating to each
 * nested object's own writeToParcel, then reading them back with the matching creators in the same
 * order. Every nested object is written unconditionally, so none of them can be absent.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserRelatedTask(
    var relatedTask: RelatedTask,
    var task: Task = Task(),
    var user: User = User(""),
    var isClick: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        relatedTask.writeToParcel(parcel, flags)
        task.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
        // Written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isClick) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserRelatedTask> {
        /**
         * User is rebuilt through the parcelize-generated creator, so its layout must match what
         * user.writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): UserRelatedTask {
            return UserRelatedTask(
                RelatedTask.CREATOR.createFromParcel(parcel),
                Task.CREATOR.createFromParcel(parcel),
                parcelableCreator<User>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserRelatedTask?> {
            return arrayOfNulls(size)
        }
    }
}

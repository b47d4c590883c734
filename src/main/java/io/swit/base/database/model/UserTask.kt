/*
 * Bundles a task with its optional assignee and project so the group can pass through a Parcel in
 * one piece; the reading constructor and writeToParcel must keep the same field order.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class UserTask(
        val task: Task,
        val assignee: User? = null,
        val inProject: Project? = null) : Parcelable {

    /**
     * The task has no presence flag because it is never null, while assignee and project each get
     * one; with no assignee and a project set, the parcel holds the task record, 0, 1, then the
     * project record.
     */
    constructor(source: Parcel) : this(
            Task.CREATOR.createFromParcel(source),
            source.readInt().let { i -> if (i == 0) null else parcelableCreator<User>().createFromParcel(source) },
            source.readInt().let { i -> if (i == 0) null else Project.CREATOR.createFromParcel(source) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        task.writeToParcel(this, flags)
        assignee.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
        inProject.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTask> = object : Parcelable.Creator<UserTask> {
            override fun createFromParcel(source: Parcel): UserTask = UserTask(source)
            override fun newArray(size: Int): Array<UserTask?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a task record that Gson fills from JSON through the SerializedName keys, and that
 * Android can pass between components as a Parcelable. writeToParcel flattens every field in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. toSimpleTask
 * copies a subset of the fields into a SimpleTask for callers that need the smaller model.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Gson sets these through the field annotations, so a JSON key that is absent leaves the Kotlin
 * default. The JSON key log_id lands in taskID, and the log_* keys fill the other task* fields.
 */
data class RelatedTask(
    @field:SerializedName("lnk_id") var lnkID: String = "",
    @field:SerializedName("lnk_user_id") var lnkUserID: String = "",
    @field:SerializedName("lnk_created") var lnkCreated: String = "",
    @field:SerializedName("asn_user_id") var asnUserID: String = "",
    @field:SerializedName("log_id") var taskID: String = "",
    @field:SerializedName("prj_id") var prjID: String = "",
    @field:SerializedName("col_id") var colID: String = "",
    @field:SerializedName("log_title") var taskTitle: String = "",
    @field:SerializedName("log_desc") var taskDesc: String = "",
    @field:SerializedName("step") var step: String = "",
    @field:SerializedName("priority") var priority: String = "",
    @field:SerializedName("log_sdt") var taskSdt: Date? = null,
    @field:SerializedName("log_edt") var taskEdt: Date? = null,
    @field:SerializedName("start_datetime") var startDate: Date? = null,
    @field:SerializedName("end_datetime") var endDate: Date? = null,
    @field:SerializedName("log_color") var taskColor: String = "",
    @field:SerializedName("user_id") var userID: String = "",
    @field:SerializedName("ws_id") var wsID: String = "",
    @field:SerializedName("assignees") var assignees: List<String> = listOf(),
    @field:SerializedName("status") var status: TaskStatus? = null,
    @field:SerializedName("ws_name") var wsName: String = "",
    @field:SerializedName("prj_name") var prjName: String = "",
    @field:SerializedName("is_time") var isTime: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Being an extension declared in the companion, this is only callable where the
         * companion's members are in scope. The constructor call does not copy lnkUserID,
         * lnkCreated, asnUserID, colID, taskDesc, step, taskSdt or taskEdt. The three fields set
         * afterwards are assigned as properties rather than passed to the constructor.
         */
        fun RelatedTask.toSimpleTask(): SimpleTask {
            val task = SimpleTask(
                taskID = taskID,
                taskTitle = taskTitle,
                userID = userID,
                status = status,
                priority = priority,
                assignees = assignees,
                wsID = wsID,
                prjID = prjID,
                taskColor = taskColor,
                endDate = endDate,
                startDate = startDate,
                isTime = isTime
            )
            task.wsName = this.wsName
            task.prjName = this.prjName
            task.linkID = this.lnkID
            return task
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RelatedTask> = RelatedTask.Creator()
    }

    class Creator : Parcelable.Creator<RelatedTask> {
        /**
         * Each read must match writeToParcel's write order and type exactly. Reordering or adding
         * a field on one side only shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): RelatedTask {
            return RelatedTask(
                lnkID = parcel.readString()!!,
                lnkUserID = parcel.readString()!!,
                lnkCreated = parcel.readString()!!,
                asnUserID = parcel.readString()!!,
                taskID = parcel.readString()!!,
                prjID = parcel.readString()!!,
                colID = parcel.readString()!!,
                taskTitle = parcel.readString()!!,
                taskDesc = parcel.readString()!!,
                step = parcel.readString()!!,
                priority = parcel.readString()!!,
                taskSdt = parcel.readSerializable() as Date?,
                taskEdt = parcel.readSerializable() as Date?,
                startDate = parcel.readSerializable() as Date?,
                endDate = parcel.readSerializable() as Date?,
                taskColor = parcel.readString()!!,
                userID = parcel.readString()!!,
                wsID = parcel.readString()!!,
                assignees = parcel.createStringArrayList()!!,
                status = if (parcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(parcel),
                wsName = parcel.readString()!!,
                prjName = parcel.readString()!!,
                isTime = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RelatedTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lnkID)
        out.writeString(lnkUserID)
        out.writeString(lnkCreated)
        out.writeString(asnUserID)
        out.writeString(taskID)
        out.writeString(prjID)
        out.writeString(colID)
        out.writeString(taskTitle)
        out.writeString(taskDesc)
        out.writeString(step)
        out.writeString(priority)
        // The four dates go through Java serialization, so a null Date is written and read back as
        // null.
        out.writeSerializable(taskSdt)
        out.writeSerializable(taskEdt)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(taskColor)
        out.writeString(userID)
        out.writeString(wsID)
        out.writeStringList(assignees)
        // A one-int presence flag precedes status. For example, a null status writes 0, and the
        // reader sees 0 and returns null without calling TaskStatus.CREATOR. A status of 1 is
        // followed by TaskStatus's own fields.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status?.writeToParcel(out, flags)
        }
        out.writeString(wsName)
        out.writeString(prjName)
        // A Boolean is stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        out.writeInt(if (isTime) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0
}

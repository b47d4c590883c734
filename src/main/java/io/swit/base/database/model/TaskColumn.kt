/*
 * Models a project's task column that Gson fills from JSON (col_id, col_name, prj_id) and that
 * moves between Android components as a Parcelable. Equality and hashing both come from toString,
 * which omits taskIDs, type, userName and isBacklogColumn. writeToParcel and Creator must keep the
 * same field order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskColumn(
    @field:SerializedName("col_id")
    var colID: String = "",
    @field:SerializedName("col_name")
    var colName: String = "",
    var taskIDs: List<String> = emptyList(),
    @field:SerializedName("prj_id")
    var prjID: String = "",
    var type: String = "",
    var userName: String = "",
    var status: TaskStatus? = null
) : Parcelable, BaseId {

    /**
     * The colID string's 32-bit hash is widened to Long, so two different colIDs can share a
     * baseId.
     */
    override val baseId: Long
        get() = colID.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        return if (other is TaskColumn) {
            // Two columns that differ only in taskIDs, type, userName or isBacklogColumn produce
            // the same string and so are equal.
            this.toString() == other.toString()
        } else super.equals(other)
    }

    /**
     * Returns the hash of the toString output, so equal objects hash the same.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * Declared outside the constructor; written after status in writeToParcel and restored after
     * construction in Creator.
     */
    var isClose: Boolean = false
    /**
     * This field and the other body properties sit outside the constructor, so the data-class
     * copy() and componentN do not carry them.
     */
    var taskCount: Int = 0
    val taskCountString: String
        get() {
            return taskCount.toString()
        }

    var isBacklogColumn: Boolean = false

    override fun toString(): String {
        // Fields are joined by single spaces, and a null status leaves a trailing blank. This
        // string drives equals and hashCode.
        return "$colID $prjID ${taskCount} $colName ${isClose} ${status ?: ""}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colID)
        parcel.writeString(colName)
        parcel.writeStringList(taskIDs)
        parcel.writeString(prjID)
        parcel.writeString(type)
        parcel.writeString(userName)
        // A 0/1 presence flag precedes the status body. Creator reads the flag first and calls
        // TaskStatus.CREATOR only when it is 1.
        status.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // These three values are written after status in this order, and the apply block in
        // Creator reads them back in the same order.
        parcel.writeInt(if (isClose) 1 else 0)
        parcel.writeInt(taskCount)
        parcel.writeInt(if (isBacklogColumn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskColumn> {
        override fun createFromParcel(parcel: Parcel): TaskColumn {
            return TaskColumn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(parcel)
            ).apply {
                isClose = parcel.readInt() != 0
                taskCount = parcel.readInt()
                isBacklogColumn = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<TaskColumn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskColumn> = Creator()
    }
}

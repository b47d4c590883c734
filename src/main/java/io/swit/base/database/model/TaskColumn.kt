package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Column of a task board; Parcelable by hand, so field order in writeToParcel and Creator must
 * match.
 */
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
     * Derived from colID only, so distinct columns whose IDs share a string hash share a baseId.
     */
    override val baseId: Long
        get() = colID.hashCode().toLong()

    /**
     * Equality compares toString output, which covers colID, prjID, taskCount, colName, isClose
     * and status but not taskIDs, type or userName.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TaskColumn) {
            this.toString() == other.toString()
        } else super.equals(other)
    }

    /**
     * Hashes fields toString ignores and skips taskCount and isClose, so equal objects can hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = this.colID.hashCode()
        result = 31 * result + colName.hashCode()
        result = 31 * result + taskIDs.hashCode()
        result = 31 * result + prjID.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Declared outside the constructor: not parcelled, so these reset to defaults after a parcel
     * round trip.
     */
    var isClose: Boolean = false
    var taskCount: Int = 0
    val taskCountString: String
        get() {
            return taskCount.toString()
        }

    var isBacklogColumn: Boolean = false

    override fun toString(): String {
        return "$colID $prjID ${taskCount} $colName ${isClose} ${status ?: ""}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colID)
        parcel.writeString(colName)
        parcel.writeStringList(taskIDs)
        parcel.writeString(prjID)
        parcel.writeString(type)
        parcel.writeString(userName)
        // A 0/1 int flag precedes status so the reader knows whether a TaskStatus follows.
        status.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskColumn> {
        override fun createFromParcel(parcel: Parcel): TaskColumn {
            // Argument order follows writeToParcel; the !! throw if a null string or list was
            // written.
            return TaskColumn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(parcel)
            )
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

/*
 * Defines a Room table of task statuses and lets each row be passed through an Android Parcel.
 * Rows are keyed by project ID plus status ID, so the same status ID can appear once per project.
 * Each row points at a Project row, and deleting or re-keying that project deletes or updates its
 * statuses. The referenced Project is carried in memory only, is not stored as a column, and is
 * parcelled after the five string fields. Writing and reading must keep the same field order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index

/**
 * A status belongs to its project: with CASCADE, deleting a Project removes its statuses, and
 * changing its prjID rewrites theirs.
 */
@Entity(
        tableName = "SimpleTaskStatus",
        primaryKeys = ["prjID", "statusID"],
        indices = [
            Index(value = ["statusAttribute"], unique = false),
            Index(value = ["prjID", "statusID"], unique = false),
            Index(value = ["statusID", "statusName", "statusAttribute"], unique = false),
        ],
        foreignKeys = [
            ForeignKey(
                    entity = Project::class,
                    parentColumns = arrayOf("prjID"),
                    childColumns = arrayOf("prjID"),
                    onDelete = ForeignKey.CASCADE,
                    onUpdate = ForeignKey.CASCADE,
            )
        ]
)
data class SimpleTaskStatus(
        @ColumnInfo(name = "prjID")
        var prjID: String = "",

        @ColumnInfo(name = "statusID")
        var statusID: String = "",

        @ColumnInfo(name = "statusName")
        var statusName: String = "",

        @ColumnInfo(name = "colorLabel")
        var colorLabel: String = "",

        @ColumnInfo(name = "statusAttribute")
        var statusAttribute: String = "",

        @Ignore val inProject: Project? = null,
) : Parcelable, BaseId {

    // Both flags are @Ignore and are not written by writeToParcel, so they are not stored and come
    // back false after unparcelling.
    @Ignore
    var isChecked = false

    @Ignore
    var isSelectedItem = false

    // Only statusID feeds this ID, so the same statusID under two projects gives the same baseId.
    override val baseId: Long
        get() = statusID.hashCode().toLong()

    override fun describeContents(): Int {
        return 0
    }

    // The order here must match createFromParcel exactly; inserting a field in one place but not
    // the other shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prjID)
        parcel.writeString(statusID)
        parcel.writeString(statusName)
        parcel.writeString(colorLabel)
        parcel.writeString(statusAttribute)
        // A leading flag tells whether a project follows
        if (inProject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inProject.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SimpleTaskStatus> {
        override fun createFromParcel(parcel: Parcel): SimpleTaskStatus {
            // The string fields are non-null Kotlin Strings, so writeString never writes null and
            // the !! reads hold. A flag of 0 gives no project; any other value makes
            // Project.CREATOR read the nested project from the same parcel.
            return SimpleTaskStatus(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else Project.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SimpleTaskStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTaskStatus> = Creator()
    }
}

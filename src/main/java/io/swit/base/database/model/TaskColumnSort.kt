/*
 * Holds one project's column order for a given type as a list of column IDs, and moves it through
 * a Parcel. The hand-written equals and hashCode cover all four fields, so the two stay
 * consistent.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskColumnSort(
    var colSortID: String = "",
    var prjID: String = "",
    var type: String = "",
    var columnIDs: List<String> = emptyList()
): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskColumnSort) return false

        if (colSortID != other.colSortID) return false
        if (prjID != other.prjID) return false
        if (type != other.type) return false
        // List equality compares elements in order, so the same IDs in a different order make two
        // sorts unequal.
        if (columnIDs != other.columnIDs) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with multiplier 31, so reordering columnIDs changes the
        // hash as well as equality.
        var result = colSortID.hashCode()
        result = 31 * result + prjID.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + columnIDs.hashCode()
        return result
    }

    override fun toString() = "TaskColumnSort(colSortID=$colSortID, prjID=$prjID, type=$type, columnIDs=$columnIDs)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colSortID)
        parcel.writeString(prjID)
        parcel.writeString(type)
        // writeStringList pairs with createStringArrayList in Creator. The four writes follow the
        // order Creator reads them in.
        parcel.writeStringList(columnIDs)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskColumnSort> {
        override fun createFromParcel(parcel: Parcel): TaskColumnSort {
            return TaskColumnSort(
                colSortID = parcel.readString()!!,
                prjID = parcel.readString()!!,
                type = parcel.readString()!!,
                columnIDs = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TaskColumnSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskColumnSort> = Creator()
    }
}

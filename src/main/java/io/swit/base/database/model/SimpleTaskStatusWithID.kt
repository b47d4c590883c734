/*
 * Holds a task status's ID, attribute, name and colour without a project, and copies them to and
 * from a Parcel. It has no Room annotations and stores nothing. Its constructor order is statusID,
 * statusAttribute, statusName, colorLabel, which differs from SimpleTaskStatus, so positional
 * arguments do not carry over between the two.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleTaskStatusWithID(
        var statusID: String = "",
        var statusAttribute: String = "",
        var statusName: String = "",
        var colorLabel: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statusID)
        dest.writeString(statusAttribute)
        dest.writeString(statusName)
        dest.writeString(colorLabel)
    }

    class Creator : Parcelable.Creator<SimpleTaskStatusWithID> {
        override fun createFromParcel(parcel: Parcel): SimpleTaskStatusWithID {
            // Reads back in write order. Because every field is a non-null String, each readString
            // here returns a value.
            return SimpleTaskStatusWithID(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SimpleTaskStatusWithID?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTaskStatusWithID> = Creator()
    }
}

/*
 * Holds a box's two flags and its string fields, parcels them in a fixed order, and serves as a
 * selectable item in SelectAdapter. The booleans are written as 1 or 0 and read back with any
 * nonzero value meaning true. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them, so adding a field means changing both.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import app.select.base.SelectAdapter

data class UserBox(
    val isActive: Boolean = false,
    val isArchive: Boolean = false,
    var boxID: String = "",
    val boxName: String = "",
    val boxType: String = "",
    val boxAcc: String = "",
    val status: String = "",
    val userID: String = "",
    var category: String = "",
    val userName: String? = null
) : Parcelable, SelectAdapter.SelectableItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isArchive) 1 else 0)
        out.writeString(boxID)
        out.writeString(boxName)
        out.writeString(boxType)
        out.writeString(boxAcc)
        out.writeString(status)
        out.writeString(userID)
        out.writeString(category)
        // userName is the only field that may be null; the reader keeps it nullable, while every
        // other string is asserted non-null with !!.
        out.writeString(userName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBox> {
        override fun createFromParcel(parcel: Parcel) = UserBox(
            isActive = parcel.readInt() != 0,
            isArchive = parcel.readInt() != 0,
            boxID = parcel.readString()!!,
            boxName = parcel.readString()!!,
            boxType = parcel.readString()!!,
            boxAcc = parcel.readString()!!,
            status = parcel.readString()!!,
            userID = parcel.readString()!!,
            category = parcel.readString()!!,
            userName = parcel.readString()
        )

        override fun newArray(size: Int): Array<UserBox?> = arrayOfNulls(size)
    }

    /**
     * The selection id tracks boxID, which is mutable, so reassigning boxID also changes the id.
     */
    override val id: String
        get() = boxID
}

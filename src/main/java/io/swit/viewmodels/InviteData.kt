/*
 * Carries an invite's user name and URL between components as a Parcelable, written as two strings
 * and read back in the same order.
 */
package io.swit.viewmodels

import android.os.Parcel
import android.os.Parcelable

data class InviteData(val userName : String, val url : String): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InviteData> {
        override fun createFromParcel(parcel: Parcel): InviteData {
            // Reads the strings in the order writeToParcel wrote them. The !! throws if either one
            // comes back null.
            return InviteData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InviteData?> {
            return arrayOfNulls(size)
        }
    }
}

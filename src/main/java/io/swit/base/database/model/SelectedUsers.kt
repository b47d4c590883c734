/*
 * Wraps a nullable list of user ids so it can pass through an Android Parcel as one string list.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

class SelectedUsers(var selectedUserIds: List<String>?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(selectedUserIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SelectedUsers> {
        override fun createFromParcel(parcel: Parcel): SelectedUsers {
            // A null list comes back as null, so the round trip keeps nullness.
            return SelectedUsers(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SelectedUsers?> {
            return arrayOfNulls(size)
        }
    }
}

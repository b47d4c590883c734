/*
 * Holds a list of room members and an offset from the JSON keys "members" and "offset", and either
 * one may be null. The parcel form keeps a null member list apart from an empty one by writing a
 * flag before the list. Reading follows the same order: flag, count, members, then offset.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomMembersResult(
        @SerializedName("members")
        val users: List<RoomUser>? = null,
        @SerializedName("offset")
        val offset: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, the size and each item
        val members = users
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            for (user in members) {
                user.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(offset)
    }

    companion object CREATOR : Parcelable.Creator<RoomMembersResult> {
        override fun createFromParcel(parcel: Parcel): RoomMembersResult {
            val members: ArrayList<RoomUser>?
            if (parcel.readInt() == 0) {
                members = null
            } else {
                val size = parcel.readInt()
                members = ArrayList(size)
                for (i in 0 until size) {
                    members.add(RoomUser.CREATOR.createFromParcel(parcel))
                }
            }
            return RoomMembersResult(
                    members,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomMembersResult?> {
            return arrayOfNulls(size)
        }
    }
}

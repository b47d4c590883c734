/*
 * Carries the user ids to invite and a room id under the JSON keys "invite_users" and "room_id".
 * In a Parcel they are written as a string list followed by the room id.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomMemberInvite(
    @SerializedName("invite_users")
    val inviteUsers: List<String>,
    @SerializedName("room_id")
    val roomId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(inviteUsers)
        parcel.writeString(roomId)
    }

    companion object CREATOR : Parcelable.Creator<RoomMemberInvite> {
        override fun createFromParcel(parcel: Parcel): RoomMemberInvite {
            return RoomMemberInvite(
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomMemberInvite?> {
            return arrayOfNulls(size)
        }
    }
}

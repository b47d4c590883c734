/*
 * Holds a list of RoomChat items and an offset string, read from the JSON keys "contents" and
 * "offset". In a Parcel they are stored as a count, then each chat in list order, then the offset.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomChatResult(
        @SerializedName("contents")
        var roomChats: List<RoomChat> = listOf(),
        @SerializedName("offset")
        var offset: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(roomChats.size)
        for (chat in roomChats) {
            chat.writeToParcel(parcel, flags)
        }
        parcel.writeString(offset)
    }

    companion object CREATOR : Parcelable.Creator<RoomChatResult> {
        override fun createFromParcel(parcel: Parcel): RoomChatResult {
            // The leading count says how many chats to read before the offset. An empty list
            // writes 0, so no chats are read and it comes back as an empty list.
            val size = parcel.readInt()
            val chats = ArrayList<RoomChat>(size)
            for (i in 0 until size) {
                chats.add(RoomChat.CREATOR.createFromParcel(parcel))
            }
            return RoomChatResult(
                    chats,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomChatResult?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one RoomChat under the JSON key "contents" and moves it through a Parcel by handing both
 * writing and reading to RoomChat, so the wrapper adds nothing of its own to the parcel.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomChatObjResult(
        @SerializedName("contents")
        var roomChats: RoomChat = RoomChat()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        roomChats.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RoomChatObjResult> {
        override fun createFromParcel(parcel: Parcel): RoomChatObjResult {
            // Must stay in step with writeToParcel, which writes only the chat.
            return RoomChatObjResult(RoomChat.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RoomChatObjResult?> {
            return arrayOfNulls(size)
        }
    }
}

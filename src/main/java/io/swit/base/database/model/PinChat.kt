/*
 * Wraps a Chat with a string id as a pin record that takes its baseId from the chat. It is
 * Parcelable: the id is written first, then the chat's own parcel data, and Creator reads them
 * back in that order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/** 核心对象 - 收藏 数据存储对象 */
data class PinChat(val id: String,
                   val chat: Chat) : BaseId, Parcelable {

    override val baseId: Long
        get() = chat.baseId

    class Creator : Parcelable.Creator<PinChat> {
        override fun createFromParcel(parcel: Parcel): PinChat =
                PinChat(
                        parcel.readString(),
                        Chat.CREATOR.createFromParcel(parcel)
                )


        override fun newArray(size: Int): Array<out PinChat?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {return  0}

    /**
     * The id must come before the chat so that createFromParcel reads each value from the right
     * place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =  out.run {
        writeString(id)
        chat.writeToParcel(this, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PinChat> = Creator()

        /**
         * The id is plain string concatenation with no separator, e.g. roomID "r1" and contentsID
         * "m9" give "r1m9".
         */
        fun toPinChat(roomChat: RoomChat) = PinChat(roomChat.roomID+roomChat.contentsID, Chat.toChat(roomChat))
        fun toPinChat(chat: Chat) = PinChat(chat.chID+chat.msgID, chat)
    }
}

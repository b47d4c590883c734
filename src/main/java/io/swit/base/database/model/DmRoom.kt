package io.swit.base.database.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.select.base.SelectAdapter
import app.utils.DateHelper
import app.utils.fromJson
import app.utils.richTextToPlainText
import io.swit.SwitApplication
import io.swit.base.consts.Const
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A direct-message room row of DM_ROOM_TABLE. The constructor order is the column order DmRoomDao_Impl
 * binds and reads; convertedName is stored too but set after construction.
 */
data class DmRoom(
    @SerializedName("room_id")
    var roomID: String = "",
    @SerializedName("room_type")
    var roomType: String = "",
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("member_count")
    var memberCount: Int? = 0,
    @SerializedName("room_name")
    var roomName: String = "",
    @SerializedName("last_read")
    var lastRead: Date? = null,
    @SerializedName("members")
    var members: List<String> = listOf(),
    @SerializedName("is_hidden")
    var isHidden: Boolean = false,
    @SerializedName("is_starred")
    var isStarred: Boolean = false,
    @SerializedName("push_type")
    var pushType: String? = null,
    @SerializedName("unread_count")
    var unreadCount: Int? = 0,
    @SerializedName("contents")
    var contents: String? = null,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("last_read_offset")
    var lastReadOffset: String? = null,
    @SerializedName("guest_count")
    var guestCount: Int = 0,
    @SerializedName("last_contents_created")
    var lastContentsCreated: Date? = null
) : Parcelable, SelectAdapter.SelectableItem {

    /** The room's id, by which the search filter's "in" list picks a room. */
    override val id: String get() = roomID

    /** The display name stored with the row so that searches can match it. */
    var convertedName: String = ""

    /** The room name, or the stored display name when the room has none. */
    val title: String
        get() = roomName.ifEmpty { convertedName }

    /** The other member of the room; a room of one member (self chat) has that member. */
    val audienceID: String
        get() = if (members.size == 1) members[0] else members.firstOrNull { it != User.getCurrentUserID() } ?: ""

    /** Unread count as the badge shows it: 100 or more reads "99+", as Channel.unreadString. */
    val unReadOverCount: String
        get() = if ((unreadCount ?: 0) >= 100) "99+" else (unreadCount ?: 0).toString()

    /** Member count as the group row shows it, capped the same way. */
    val memberOverCount: String
        get() = (memberCount ?: members.size).let { if (it >= 100) "99+" else it.toString() }

    /** Notifications of the room are off (push type "nothing", as ValviDexListRepo.togglePushType reads it). */
    val isMuted: Boolean
        get() = pushType == Const.ValviDex.ROOM_PUSH_TYPE.NOTHING

    /** Time of the last message, as SharedAssetInfo.getLastContentsCreatedText formats it; "" with no message. */
    val lastContentsCreatedText: String
        get() = lastContentsCreated?.let {
            DateHelper.instance.formatDate(SwitApplication.appContextHelper.appContext, format = 3, date = it, showTime = true)
        } ?: ""

    /** Text of the last message (stored contents JSON): rich text flattened as Idea.getContent does, else its body. */
    fun getContent(context: Context): String {
        val last = contents?.fromJson(Contents::class.java) ?: return ""
        return if (last.rich.isEmpty()) last.body else richTextToPlainText(context, last.rich, true)
    }

    override fun describeContents(): Int = 0

    /** Field order here is the parcel layout that CREATOR reads back. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomID)
        out.writeString(roomType)
        out.writeSerializable(created)
        out.writeValue(memberCount)
        out.writeString(roomName)
        out.writeSerializable(lastRead)
        out.writeStringList(members)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeInt(if (isStarred) 1 else 0)
        out.writeString(pushType)
        out.writeValue(unreadCount)
        out.writeString(contents)
        out.writeString(status)
        out.writeString(lastReadOffset)
        out.writeInt(guestCount)
        out.writeSerializable(lastContentsCreated)
        out.writeString(convertedName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DmRoom> {
            override fun createFromParcel(parcel: Parcel): DmRoom = DmRoom(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readSerializable() as Date?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString() ?: "",
                parcel.readSerializable() as Date?,
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Date?
            ).apply { convertedName = parcel.readString() ?: "" }

            override fun newArray(size: Int): Array<DmRoom?> = arrayOfNulls(size)
        }
    }
}

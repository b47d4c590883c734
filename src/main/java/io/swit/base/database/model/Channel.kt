/*
 * Holds one channel in three forms: the server's JSON, the database row and a Parcelable. Fields
 * tagged with YnToBooleanJsonDeserializer are read through that adapter into booleans. The derived
 * getters, such as isDirect, pushType and unreadString, only read the stored fields. writeToParcel
 * and CREATOR must list the fields in the same order. directUserID sits outside the constructor,
 * so it is not part of data-class equality, copying or the parcel.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * A channel row of CHANNEL_TABLE. The constructor order is the column order ChannelDAO_Impl binds and
 * reads; a DM room is shown as a Channel through [toChannel].
 */
data class Channel(
    @SerializedName("ch_id")
    var chID: String = "",
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("ch_acc")
    var chACC: String = "",
    @SerializedName("ch_desc")
    var chDesc: String = "",
    @SerializedName("ch_name")
    var chName: String = "",
    @SerializedName("ch_type")
    var chType: String = "",
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("role")
    var role: String = "",
    @SerializedName("favorite_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isFavorite: Boolean = false,
    @SerializedName("fld_id")
    var fldID: String = "",
    @SerializedName("free_start_msg_id")
    var freeStartMsgId: String = "",
    @SerializedName("hidden_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isHidden: Boolean = false,
    @SerializedName("hide_prev_chat_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isHidePrevChat: Boolean = false,
    @SerializedName("idea_last_read")
    var ideaLastRead: Date? = null,
    @SerializedName("idea_unread_count")
    var ideaUnread: Int? = 0,
    @SerializedName("is_arch_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isArch: Boolean = false,
    @SerializedName("members")
    var members: List<String> = listOf(),
    @SerializedName("noti_type")
    var notiType: String? = null,
    @SerializedName("noti_type_mobile")
    var notiTypeByMobile: String? = null,
    @SerializedName("unread_count")
    var unread: Int? = 0,
    @SerializedName("is_join_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isJoin: Boolean = false,
    @SerializedName("last_read")
    var lastRead: Date? = null,
    @SerializedName("mgr_user_id")
    var mgrUserId: String = "",
    @SerializedName("msg_pin_cnt")
    var msgPinCnt: Int = 0,
    @SerializedName("member_count")
    var membersCount: Int = 0,
    @SerializedName("guest_cnt")
    var guestCount: Int = 0,
    @SerializedName("relation_user")
    var relationUser: String = "",
    @SerializedName("last_read_msg_seq")
    var lastReadMsgSeq: String = ""
) : Parcelable, BaseId {

    /** The other member of a direct channel; set when the channel list is indexed, not stored. */
    var directUserID: String? = null

    // Derived from the String hash of chID, so two channels with the same chID always get the same
    // baseId.
    override val baseId: Long
        get() = chID.hashCode().toLong()

    /** Self chat ("me"), one-to-one ("oto") and the DM room types are direct; "dfl" is a channel. */
    val isDirect: Boolean
        get() = chType == "me" || chType == "oto" || chType == "direct message" || chType == "group message"

    // Only the access value "pri" counts as private.
    val isPrivate: Boolean
        get() = chACC == "pri"

    // True for the "mgr" role, or when the current user is the channel's manager, whatever the
    // role.
    val isManager: Boolean
        get() = role == "mgr" || mgrUserId == User.getCurrentUserID()

    // Tries the mobile setting first, then the general one, then "all", skipping empty strings as
    // if they were null. For example, notiTypeByMobile "" with notiType "mention" gives "mention".
    val pushType: String
        get() = notiTypeByMobile?.takeIf { it.isNotEmpty() } ?: notiType?.takeIf { it.isNotEmpty() } ?: "all"

    // Caps the badge text: 150 gives "99+", 99 gives "99", and a null count shows as "0".
    val unreadString: String
        get() = if ((unread ?: 0) >= 100) "99+" else (unread ?: 0).toString()

    /** This channel's values replaced by those of the DM room. */
    fun fromRoom(dmRoom: DmRoom): Channel = toChannel(dmRoom)

    override fun describeContents(): Int = 0

    /** Field order here is the parcel layout that CREATOR reads back. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, nullable Ints through writeValue so that null survives,
        // and Dates as Serializable. directUserID is not written, so it is null after unparceling.
        out.writeString(chID)
        out.writeString(wsID)
        out.writeString(chACC)
        out.writeString(chDesc)
        out.writeString(chName)
        out.writeString(chType)
        out.writeSerializable(created)
        out.writeString(role)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeString(fldID)
        out.writeString(freeStartMsgId)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeInt(if (isHidePrevChat) 1 else 0)
        out.writeSerializable(ideaLastRead)
        out.writeValue(ideaUnread)
        out.writeInt(if (isArch) 1 else 0)
        out.writeStringList(members)
        out.writeString(notiType)
        out.writeString(notiTypeByMobile)
        out.writeValue(unread)
        out.writeInt(if (isJoin) 1 else 0)
        out.writeSerializable(lastRead)
        out.writeString(mgrUserId)
        out.writeInt(msgPinCnt)
        out.writeInt(membersCount)
        out.writeInt(guestCount)
        out.writeString(relationUser)
        out.writeString(lastReadMsgSeq)
    }

    // toChannel fills only the fields a room has, and the rest keep their defaults, such as an
    // empty wsID. membersCount falls back to the size of members when the room gives no count.
    companion object {
        /** A DM room as a channel: its id, type, name, members and read state. */
        @JvmStatic
        fun toChannel(dmRoom: DmRoom): Channel = Channel(
            chID = dmRoom.roomID,
            chName = dmRoom.title,
            chType = dmRoom.roomType,
            created = dmRoom.created,
            isFavorite = dmRoom.isStarred,
            isHidden = dmRoom.isHidden,
            members = dmRoom.members,
            notiTypeByMobile = dmRoom.pushType,
            unread = dmRoom.unreadCount,
            lastRead = dmRoom.lastRead,
            membersCount = dmRoom.memberCount ?: dmRoom.members.size,
            guestCount = dmRoom.guestCount
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            // Reads in exactly the order writeToParcel wrote. A null String becomes "", except for
            // the two notification types, which stay nullable, and a missing member list becomes
            // empty.
            override fun createFromParcel(parcel: Parcel): Channel = Channel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readSerializable() as Date?,
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readInt() != 0,
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            // Makes room for size channels, each slot null until it is filled.
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one chat message together with its channel, author, attachments and nested messages, and
 * moves it between Android components as a Parcelable. The constructor's init block fills in a
 * missing user from the account cache and copies wsID into notiJson, and this runs on fresh
 * construction and on unparcelling alike. writeToParcel and Creator.createFromParcel form a strict
 * pair: every field is written and read in the same order, with Int flags in front of nullable
 * objects. toChat projects the same data onto a Chat, and the derived getters read text and
 * delivery state without changing anything.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel
import app.utils.richTextToPlainText
import java.util.Date

/**
 * The explicit equals, hashCode and toString in the body replace the ones a data class would
 * generate. All three use every constructor property, and none of them uses isTarget.
 */
data class UserChat(
        var msgID: String = "",
        var chID: String? = null,
        var userName: String = "",
        var userID: String = "",
        var contID: String = "",
        var originMsgID: String = "",
        var created: Date? = null,
        var modified: Date? = null,
        var contType: String = "",
        var notiJson: NotiJson,
        var rich: String = "",
        var body: String = "",
        var isBookmark: Boolean = false,
        var pinID: String = "",
        var chatAssets: List<Asset>? = emptyList(),
        var ogs: List<OpenGraph> = emptyList(),
        var approvals: List<ApprovalComponent> = emptyList(),
        var mails: List<MailComponent> = emptyList(),
        var okrs: List<OKRComponent> = emptyList(),
        var customAttaches:List<BuilderView> = emptyList(),
        var msgCmtCnt: Int = 0,
        var seq: String = "",
        var reactions: List<Reaction> = emptyList(),
        var clientID: String = "",
        var chatType: String = "",
        var isOutcome: Boolean = false,
        var messages:List<Chat> = emptyList(),
        var backlogs:List<Backlog> = emptyList(),
        var chName:String = "",
        var wsID:String = "",
        var isPin: Boolean = false,
        var isDelete:Boolean = false,
        var isValviDex:Boolean = false,
        var uploadCount: Int = 0,
        var singleUploadCount: Long = 0,
        var attachments: String? = null,
        var properties: DataProperties? = null,
        var user: User? = null,
        var app: App? = null,
        var channel: Channel? = null,
        var state: Int = 3
) : Parcelable, BaseId {
    // When rich is empty, body is returned unchanged; otherwise the rich text is converted by
    // richTextToPlainText with its flag set to true.
    fun getContent(context: Context): String {
        return if (rich.isEmpty()) body else richTextToPlainText(context, rich, true)
    }

    // Returns false when channel is null, when the current user is a guest, or when the channel's
    // chType is one of the four listed values. The findUser lookup runs on every read, even when
    // one of these early checks already decides the result.
    val needInvite: Boolean  get(){
        val manageRole = UserViewModel.findUser(wsID,User.currentUserID).wsRole
        return channel?.let {
            !User.isCurrentGuest() && !arrayOf("direct message", "oto", "me","dfl").contains(channel!!.chType)
        } ?: false
    }

    // Inside the let, `return false` leaves the getter itself, so the sys_s008 notification code
    // yields false even for admins. Past that check, the user must be an admin or the channel's
    // manager, and the channel must not be direct. A null channel yields false.
    val needManage: Boolean get() {
        val user = UserViewModel.findUser(wsID,User.currentUserID)
        return channel?.let {
            if(notiJson.notiCode == "sys_s008") return false
            if(!user.isAdmin && !channel!!.isManager) false else {
                !channel!!.isDirect
            }
        } ?: false
    }

    // Declared in the class body rather than the constructor, so it is not part of equals,
    // hashCode, toString or the parcel. After a parcel round trip it is always false.
    var isTarget: Boolean = false

    init {
        // Without a user, fall back to the cached account user for this ID
        if (user == null) {
            // The map value is cast to SimpleAccountUser?, so a missing key leaves user null. A
            // value of any other type would throw ClassCastException.
            val accountUser = AccountUserViewModel.userHashMap[userID] as SimpleAccountUser?
            user = accountUser?.let { SimpleAccountUser.toUser(it) }
        }
        // Copies the wsID only once, at construction. A later assignment to wsID does not reach
        // notiJson.
        notiJson.wsID = wsID
    }

    // This is true when this chat or any nested message is flagged isValviDex. An empty messages list
    // falls back to the flag alone.
    val isValviDexChannel: Boolean
        get() = isValviDex || messages.any{ chat -> chat.isValviDex }

    // user, app, channel and isTarget are not carried over. uploadCount and singleUploadCount are
    // set after construction in the apply block below rather than passed as arguments.
    fun toChat(): Chat {
        return Chat(
                msgID = msgID,
                chID = chID,
                userName = userName,
                userID = userID,
                contID = contID,
                originMsgID = originMsgID,
                created = created,
                modified = modified,
                contType = contType,
                notiJson = notiJson,
                rich = rich,
                body = body,
                isBookmark = isBookmark,
                pinID = pinID,
                chatAssets = chatAssets,
                ogs = ogs,
                approvals = approvals,
                mails = mails,
                msgCmtCnt = msgCmtCnt,
                seq = seq,
                reactions = reactions,
                clientID = clientID,
                chatType = chatType,
                isOutcome = isOutcome,
                messages = messages,
                backlogs = backlogs,
                chName =chName,
                wsID = wsID,
                isPin = isPin,
                state = state,
                isDelete = isDelete,
                isValviDex = isValviDex,
                okrs = okrs,
                customAttaches = customAttaches,
                properties = properties,
                attachments = attachments
        ).apply {
            uploadCount = this@UserChat.uploadCount
            singleUploadCount = this@UserChat.singleUploadCount
        }
    }

    // The write order here must match the read order in Creator.createFromParcel exactly.
    // Inserting, removing or reordering a field on one side only shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgID)
        parcel.writeString(chID)
        parcel.writeString(userName)
        parcel.writeString(userID)
        parcel.writeString(contID)
        parcel.writeString(originMsgID)
        // The Dates go through writeSerializable, so a null Date is written as null and read back
        // as null.
        parcel.writeSerializable(created)
        parcel.writeSerializable(modified)
        parcel.writeString(contType)
        // NotiJson is written inline with no null flag, because notiJson is non-null. The reader
        // calls parcelableCreator<NotiJson>() directly at the same position.
        notiJson.writeToParcel(parcel, flags)
        parcel.writeString(rich)
        parcel.writeString(body)
        // Booleans are stored as Int 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isBookmark) 1 else 0)
        parcel.writeString(pinID)
        // Copied to a local so the null check and the write see the same list even though
        // chatAssets is a var. The leading 1 or 0 lets the reader tell a null list apart from an
        // empty one.
        val chatAssets = this.chatAssets
        if (chatAssets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            writeParcelableList(chatAssets, parcel, flags)
        }
        writeParcelableList(ogs, parcel, flags)
        writeParcelableList(approvals, parcel, flags)
        writeParcelableList(mails, parcel, flags)
        writeParcelableList(okrs, parcel, flags)
        // customAttaches is written as a count followed by one Parcel.writeValue call per element,
        // so each BuilderView must be a type that writeValue supports. Otherwise Parcel throws at
        // write time.
        parcel.writeInt(customAttaches.size)
        for (view in customAttaches) {
            parcel.writeValue(view)
        }
        parcel.writeInt(msgCmtCnt)
        parcel.writeString(seq)
        writeParcelableList(reactions, parcel, flags)
        parcel.writeString(clientID)
        parcel.writeString(chatType)
        parcel.writeInt(if (isOutcome) 1 else 0)
        writeParcelableList(messages, parcel, flags)
        writeParcelableList(backlogs, parcel, flags)
        parcel.writeString(chName)
        parcel.writeString(wsID)
        parcel.writeInt(if (isPin) 1 else 0)
        parcel.writeInt(if (isDelete) 1 else 0)
        parcel.writeInt(if (isValviDex) 1 else 0)
        parcel.writeInt(uploadCount)
        parcel.writeLong(singleUploadCount)
        parcel.writeString(attachments)
        // Every nullable object below uses the same layout: 0 for null, or 1 followed by the
        // object's own fields.
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because properties is a mutable property and cannot be
            // smart-cast after the null check.
            properties?.writeToParcel(parcel, flags)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if (app == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            app!!.writeToParcel(parcel, flags)
        }
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(state)
    }

    // Writes the list size followed by each element, without per-element null flags
    private fun writeParcelableList(list: List<Parcelable>, parcel: Parcel, flags: Int) {
        // Each element is written with its own writeToParcel and no type tag, so the reader must
        // be given the matching Creator.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compares the same constructor properties that hashCode mixes, which keeps equal objects'
    // hash codes equal. Lists compare element by element through List.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserChat) return false

        if (msgID != other.msgID) return false
        if (chID != other.chID) return false
        if (userName != other.userName) return false
        if (userID != other.userID) return false
        if (contID != other.contID) return false
        if (originMsgID != other.originMsgID) return false
        if (created != other.created) return false
        if (modified != other.modified) return false
        if (contType != other.contType) return false
        if (notiJson != other.notiJson) return false
        if (rich != other.rich) return false
        if (body != other.body) return false
        if (isBookmark != other.isBookmark) return false
        if (pinID != other.pinID) return false
        if (chatAssets != other.chatAssets) return false
        if (ogs != other.ogs) return false
        if (approvals != other.approvals) return false
        if (mails != other.mails) return false
        if (okrs != other.okrs) return false
        if (customAttaches != other.customAttaches) return false
        if (msgCmtCnt != other.msgCmtCnt) return false
        if (seq != other.seq) return false
        if (reactions != other.reactions) return false
        if (clientID != other.clientID) return false
        if (chatType != other.chatType) return false
        if (isOutcome != other.isOutcome) return false
        if(messages != other.messages)return false
        if(backlogs != other.backlogs)return false
        if(chName != other.chName)return false
        if(wsID != other.wsID)return false
        if(isPin != other.isPin)return false
        if(isDelete !=other.isDelete)return false
        if(isValviDex != other.isValviDex)return false
        if (uploadCount != other.uploadCount) return false
        if (singleUploadCount != other.singleUploadCount) return false
        if (attachments != other.attachments) return false
        if (properties != other.properties) return false
        if (user != other.user) return false
        if (app != other.app) return false
        if (channel != other.channel) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier accumulation; Int overflow wraps silently. Nullable fields
        // contribute 0 when null, and Booleans contribute 1 or 0.
        var result = msgID.hashCode()
        result = 31 * result + (chID?.hashCode() ?: 0)
        result = 31 * result + userName.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + contID.hashCode()
        result = 31 * result + originMsgID.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (modified?.hashCode() ?: 0)
        result = 31 * result + contType.hashCode()
        result = 31 * result + notiJson.hashCode()
        result = 31 * result + rich.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (if (isBookmark) 1 else 0)
        result = 31 * result + pinID.hashCode()
        result = 31 * result + (chatAssets?.hashCode() ?: 0)
        result = 31 * result + ogs.hashCode()
        result = 31 * result + approvals.hashCode()
        result = 31 * result + mails.hashCode()
        result = 31 * result + okrs.hashCode()
        result = 31 * result + customAttaches.hashCode()
        result = 31 * result + msgCmtCnt
        result = 31 * result + seq.hashCode()
        result = 31 * result + reactions.hashCode()
        result = 31 * result + clientID.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + (if (isOutcome) 1 else 0)
        result = 31 * result + messages.hashCode()
        result = 31 * result + backlogs.hashCode()
        result = 31 * result + chName.hashCode()
        result = 31 * result + wsID.hashCode()
        result = 31 * result + (if (isPin) 1 else 0)
        result = 31 * result + (if (isDelete) 1 else 0)
        result = 31 * result + (if (isValviDex) 1 else 0)
        result = 31 * result + uploadCount
        result = 31 * result + singleUploadCount.hashCode()
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (app?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    // Derived only from msgID, so two messages with the same msgID share a baseId, and distinct
    // msgIDs whose String hashes collide also share one. For example, msgID "a" gives 97L.
    override val baseId: Long
        get() = msgID.hashCode().toLong()
    // msg uses isBlank but richText uses isNotEmpty, so they can differ. With rich = "  " and body
    // = "hi", msg returns "hi" while richText returns "  ".
    val msg: String
        get() = if (rich.isBlank()) body else rich
    val richText: String
        get() = rich.takeIf { it.isNotEmpty() } ?: body
    val isEdited: Boolean
        get() = modified != null
    // True only when chatAssets is non-null and non-empty and state is exactly 1. A null or empty
    // asset list gives false whatever the state.
    val isFileTypeAndFail: Boolean
        get() = with(chatAssets) {
            !isNullOrEmpty() && state == 1
        }
    // The default state of 3 gives false. Any state of 2 or below, including 1 and negative
    // values, gives true.
    val isPendingOrFail: Boolean
        get() = state <= 2

    override fun toString(): String {
        return "UserChat(msgID=$msgID, chID=$chID, userName=$userName, userID=$userID, contID=$contID, originMsgID=$originMsgID, created=$created, modified=$modified, contType=$contType, notiJson=$notiJson, rich=$rich, body=$body, isBookmark=$isBookmark, pinID=$pinID, chatAssets=$chatAssets, ogs=$ogs, approvals=$approvals, mails=$mails, okrs=$okrs, customAttaches=$customAttaches, msgCmtCnt=$msgCmtCnt, seq=$seq, reactions=$reactions, clientID=$clientID, chatType=$chatType, isOutcome=$isOutcome, messages=$messages, backlogs=$backlogs, chName=$chName, wsID=$wsID, isPin=$isPin, isDelete=$isDelete, isValviDex=$isValviDex, uploadCount=$uploadCount, singleUploadCount=$singleUploadCount, attachments=$attachments, properties=$properties, user=$user, app=$app, channel=$channel, state=$state)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserChat> = Creator()
    }

    class Creator : Parcelable.Creator<UserChat> {
        override fun createFromParcel(parcel: Parcel): UserChat {
            // The !! reads assume the writer wrote a non-null string at this position, which holds
            // for every non-nullable String field. A misaligned parcel therefore fails here with a
            // NullPointerException.
            val msgID = parcel.readString()!!
            val chID = parcel.readString()
            val userName = parcel.readString()!!
            val userID = parcel.readString()!!
            val contID = parcel.readString()!!
            val originMsgID = parcel.readString()!!
            val created = parcel.readSerializable() as Date?
            val modified = parcel.readSerializable() as Date?
            val contType = parcel.readString()!!
            // No null flag precedes NotiJson, which matches the inline write in writeToParcel.
            val notiJson = parcelableCreator<NotiJson>().createFromParcel(parcel)
            val rich = parcel.readString()!!
            val body = parcel.readString()!!
            val isBookmark = parcel.readInt() != 0
            val pinID = parcel.readString()!!
            // Reads the 0 or 1 flag first; a 1 is followed by the size-prefixed list.
            val chatAssets = if (parcel.readInt() == 0) null else readParcelableList(parcel, Asset.CREATOR)
            val ogs = readParcelableList(parcel, OpenGraph.CREATOR)
            val approvals = readParcelableList(parcel, ApprovalComponent.CREATOR)
            val mails = readParcelableList(parcel, parcelableCreator<MailComponent>())
            val okrs = readParcelableList(parcel, OKRComponent.CREATOR)
            val customAttachesSize = parcel.readInt()
            // Elements are read with UserChat's class loader so that readValue can resolve their
            // classes.
            val customAttaches = ArrayList<Any?>(customAttachesSize)
            for (i in 0 until customAttachesSize) {
                customAttaches.add(parcel.readValue(UserChat::class.java.classLoader))
            }
            val msgCmtCnt = parcel.readInt()
            val seq = parcel.readString()!!
            val reactions = readParcelableList(parcel, Reaction.CREATOR)
            val clientID = parcel.readString()!!
            val chatType = parcel.readString()!!
            val isOutcome = parcel.readInt() != 0
            val messages = readParcelableList(parcel, Chat.CREATOR)
            val backlogs = readParcelableList(parcel, Backlog.CREATOR)
            val chName = parcel.readString()!!
            val wsID = parcel.readString()!!
            val isPin = parcel.readInt() != 0
            val isDelete = parcel.readInt() != 0
            val isValviDex = parcel.readInt() != 0
            val uploadCount = parcel.readInt()
            val singleUploadCount = parcel.readLong()
            val attachments = parcel.readString()
            // Each nullable object starts with the Int flag written by writeToParcel; 0 means no
            // object bytes follow.
            val properties = if (parcel.readInt() == 0) null else DataProperties.CREATOR.createFromParcel(parcel)
            val user = if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel)
            val app = if (parcel.readInt() == 0) null else App.CREATOR.createFromParcel(parcel)
            val channel = if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel)
            val state = parcel.readInt()
            // The cast from ArrayList<Any?> to List<BuilderView> is unchecked, so element types
            // are not verified here. A wrong type would surface only where an element is used as a
            // BuilderView.
            @Suppress("UNCHECKED_CAST")
            return UserChat(msgID, chID, userName, userID, contID, originMsgID, created, modified, contType, notiJson,
                    rich, body, isBookmark, pinID, chatAssets, ogs, approvals, mails, okrs,
                    customAttaches as List<BuilderView>, msgCmtCnt, seq, reactions, clientID, chatType, isOutcome,
                    messages, backlogs, chName, wsID, isPin, isDelete, isValviDex, uploadCount, singleUploadCount,
                    attachments, properties, user, app, channel, state)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<UserChat?> {
            return arrayOfNulls(size)
        }

        // Reads a size-prefixed list written by writeParcelableList
        private fun <T> readParcelableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
            // The size comes straight from the parcel, so a misaligned read can produce a wrong or
            // negative capacity. A negative value makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}

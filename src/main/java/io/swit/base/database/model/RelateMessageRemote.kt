/*
 * Holds one message record that Gson fills from the JSON keys named in @SerializedName and that
 * can travel through an Android Parcel. getMsg picks the text to show, and three converters copy
 * chosen fields into Chat, Idea and RelatedMessage. Parcel support is written by hand:
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so both must change together whenever a field is added, removed or
 * moved. Nullable lists carry a presence flag before their size, while non-null lists carry only a
 * size.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import io.swit.base.abstracts.BaseRepo

import java.util.Date

/**
 * The constructor needs notiJson, sharedID, taskID, sharedUserID and wsName because they have no
 * defaults. Every other field falls back to an empty string, an empty list, false, 0 or null.
 * taskID is read from the JSON key "log_id". isEdited and isBookmark go through adapters in
 * BaseRepo instead of plain boolean parsing.
 */
data class RelateMessageRemote(
        @SerializedName("msg_id")
        var msgID: String = "",
        @SerializedName("ch_id")
        var chID: String? = null,
        @SerializedName("user_name")
        var userName: String = "",
        @SerializedName("user_id")
        var userID: String = "",
        @SerializedName("cont_id")
        var contID: String = "",
        @SerializedName("origin_msg_id")
        var originMsgID: String = "",
        @SerializedName("created")
        var created: Date? = null,

        @SerializedName("modified")
        @JsonAdapter(BaseRepo.EmptyBooleanJsonDeserializer::class)
        var isEdited: Boolean = false,

        @SerializedName("cont_type")
        var contType: String = "",
        @SerializedName("noti_json")
        var notiJson: NotiJson,
        @SerializedName("body_blockskit")
        var rich: String = "",
        @SerializedName("body_text")
        var body: String = "",

        @SerializedName("bookmark_yn")
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        var isBookmark: Boolean = false,

        @SerializedName("pin_id")
        var pinID: String = "",
        @SerializedName("asset_data")
        var chatAssets: List<Asset> = emptyList(),
        @SerializedName("og_data")
        var ogs: List<OpenGraph>? = emptyList(),
        @SerializedName("approval_data")
        var approvals: List<ApprovalComponent>? = emptyList(),
        @SerializedName("mail_data")
        var mails: List<MailComponent>? = emptyList(),
        @SerializedName("msg_cmt_cnt")
        var msgCmtCnt: Int = 0,
        @SerializedName("seq")
        var seq: String = "",
        @SerializedName("reactions")
        var reactions: List<Reaction>? = emptyList(),
        @SerializedName("client_id")
        var clientID: String? = "",
        @SerializedName("chat_type")
        var chatType: String = "",
        @SerializedName("is_outcome")
        var isOutcome: Boolean = false,
        @SerializedName("message_data")
        var messages: List<Chat> = emptyList(),
        @SerializedName("backlog_data")
        var backlogs: List<Backlog> = emptyList(),
        @SerializedName("ch_name")
        var chName: String = "",
        @SerializedName("ws_id")
        var wsID: String = "",
        @SerializedName("shared_id")
        var sharedID: String,
        @SerializedName("log_id")
        var taskID: String,
        @SerializedName("shared_user_id")
        var sharedUserID: String,
        @SerializedName("ws_name")
        var wsName: String

) : Parcelable {

    // Prefers the rich body when it holds any non-whitespace text. For example, rich = "  " and
    // body = "hi" gives "hi", while an empty rich and an empty body give "".
    fun getMsg(): String {
        return if (rich.isBlank()) body else rich
    }

    // Chat takes non-null lists and a non-null client id, so nulls become empty lists or "". The
    // fields sharedID, taskID, sharedUserID and wsName are not carried over, nor isEdited: Chat
    // keeps an edit date, which this type does not have.
    fun toChat(): Chat {
        // Arguments are positional and must follow Chat's parameter order. Swapping two String
        // fields such as userName and userID would still compile but would mix up the data.
        return Chat(
                msgID, chID, userName, userID,
                contID, originMsgID, created, null,
                contType, notiJson, rich, body, isBookmark,
                pinID, chatAssets, ogs ?: emptyList(), approvals ?: emptyList(), mails?: emptyList(),
                msgCmtCnt, seq, reactions?: emptyList(), clientID ?: "", chatType, isOutcome,
                messages, backlogs, chName, wsID)
    }

    // The null arguments are slots that this type has no data for (isEdited gives no edit date).
    // Reactions default to an empty list when null.
    fun toIdea() : Idea{
       // Also positional, but the order differs from Chat's: it starts with msgID, rich and body.
       // Check it against Idea's parameter list rather than copying it from toChat.
       return Idea(
               msgID, rich, body, isBookmark, chatAssets, chID, contID,
               contType, created, null, msgCmtCnt, notiJson, null, originMsgID,
               null,
               reactions ?: emptyList(),
               seq, userID, userName, wsID)
    }

    // Only the shared-item fields are passed on. A null `chID` is sent as "", and taskUserId and
    // prjID are left to their defaults.
    fun toRelatedMessage() : RelatedMessage{
        // The first six arguments are positional and the rest are named, so a reorder of
        // RelatedMessage's parameters affects only those first six.
        return RelatedMessage(
                sharedID,
                msgID,
                taskID,
                userID,
                contType,
                backlogs,
                wsName = wsName,
                chName = chName,
                chID = chID ?: "",
                wsID = wsID
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelateMessageRemote> {
            // Kotlin evaluates arguments left to right, so these reads run in the same order as
            // the writes in writeToParcel. If one read does not line up with its write, every
            // later field comes from the wrong bytes. Booleans read back as true for any non-zero
            // int.
            override fun createFromParcel(parcel: Parcel) = RelateMessageRemote(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcelableCreator<NotiJson>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    mutableListOf<Asset>().apply {
                        // Non-null lists have no flag: the first int is the count, followed by
                        // that many items. Each item is read by its own creator straight from the
                        // same parcel.
                        repeat(parcel.readInt()) {
                            add(Asset.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<OpenGraph>().apply {
                        // The flag comes first and the count second. A flag of 0 yields null, and
                        // no count is read.
                        repeat(parcel.readInt()) {
                            add(OpenGraph.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<ApprovalComponent>().apply {
                        repeat(parcel.readInt()) {
                            add(ApprovalComponent.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<MailComponent>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<MailComponent>().createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Reaction>().apply {
                        repeat(parcel.readInt()) {
                            add(Reaction.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    mutableListOf<Chat>().apply {
                        repeat(parcel.readInt()) {
                            add(Chat.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Backlog>().apply {
                        repeat(parcel.readInt()) {
                            add(Backlog.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            // Creates a typed array whose slots all start as null.
            override fun newArray(size: Int) = arrayOfNulls<RelateMessageRemote>(size)
        }
    }

    // 0 means the parcel holds no special contents such as file descriptors.
    override fun describeContents() = 0

    // Writes the fields in declaration order to match createFromParcel. created goes through
    // writeSerializable, which also accepts null, so a missing date survives the round trip.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(msgID)
            writeString(chID)
            writeString(userName)
            writeString(userID)
            writeString(contID)
            writeString(originMsgID)
            writeSerializable(created)
            // Booleans are written as 1 or 0.
            writeInt(if (isEdited) 1 else 0)
            writeString(contType)
            // notiJson is written inline with no null marker, so it must be non-null here. It is
            // read back through the parcelize creator for NotiJson.
            notiJson.writeToParcel(out, flags)
            writeString(rich)
            writeString(body)
            writeInt(if (isBookmark) 1 else 0)
            writeString(pinID)
            // The count goes first, and then each item writes its own fields into this same
            // parcel. map is used only to visit the items, and its result is discarded.
            writeInt(chatAssets.size)
            chatAssets.map {
                it.writeToParcel(out, flags)
            }
            // Each nullable list is written as JsonAdapter presence flag (1 or 0), then its size, then its
            // items. A null list writes only the 0, so createFromParcel must check the flag before
            // it reads a size. An empty non-null list writes 1 and then 0, and it reads back as an
            // empty list, not null.
            ogs?.let {
                writeInt(1)
                writeInt(it.size)
                it.map {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            approvals?.let {
                writeInt(1)
                writeInt(it.size)
                it.map {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            mails?.let {
                writeInt(1)
                writeInt(it.size)
                it.map {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            // msgCmtCnt sits between the flagged lists, so moving it changes where the reader
            // looks for the reactions flag.
            writeInt(msgCmtCnt)
            writeString(seq)
            reactions?.let {
                writeInt(1)
                writeInt(it.size)
                it.map {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            // clientID is nullable and is written with writeString, which also carries null.
            writeString(clientID)
            writeString(chatType)
            writeInt(if (isOutcome) 1 else 0)
            // messages and backlogs are non-null, so they take only a count, unlike the flagged
            // lists above.
            writeInt(messages.size)
            messages.map {
                it.writeToParcel(out, flags)
            }
            writeInt(backlogs.size)
            backlogs.map {
                it.writeToParcel(out, flags)
            }
            writeString(chName)
            writeString(wsID)
            // sharedID, taskID and wsName feed toRelatedMessage. sharedUserID is carried through
            // the parcel, but none of the three converters read it.
            writeString(sharedID)
            writeString(taskID)
            writeString(sharedUserID)
            writeString(wsName)
        }
    }
}

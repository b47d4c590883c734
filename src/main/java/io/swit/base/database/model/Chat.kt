/*
 * Models a chat message that Gson fills from server JSON and that Android passes between
 * components as a Parcelable. Derived properties read the raw fields to pick a display content
 * type, the text to show (rich block JSON over plain body), delivery state and the first item of
 * each attachment list. writeToParcel and the nested Creator must write and read the same fields
 * in the same order, with a 0/1 presence int before each nullable object or list. The companion
 * builds a local placeholder system message, converts RoomChat values, and fills attachment lists
 * from a JSON array string after a Chat is constructed.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.binding.isSystemMessage
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.json.getBooleanOr
import app.json.getString
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo
import io.swit.base.customviews.builder.data.BuilderView
import java.util.Date

/**
 * Most fields map to JSON keys through SerializedName; body also accepts "content" and chatAssets
 * also accepts "assets". Fields with no annotation, such as isPin, state, isDelete and
 * uploadCount, are matched by Gson under their property names. The list fields are nullable even
 * though they default to empty lists, so readers treat null and empty alike through null-safe
 * checks. Any field added here also needs a matching write and read at the same position in
 * writeToParcel and Creator.
 */
data class Chat(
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
    var modified: Date? = null,

    @SerializedName("cont_type")
    var contType: String = "",

    @SerializedName(value = "noti_json")
    var notiJson: NotiJson? = null,

    @SerializedName("body_blockskit")
    var rich: String = "",

    @SerializedName(value = "body_text", alternate = ["content"])
    var body: String = "",

    @SerializedName("bookmark_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isBookmark: Boolean = false,

    @SerializedName("pin_id")
    var pinID: String = "",

    @SerializedName(value = "asset_data", alternate = ["assets"])
    var chatAssets: List<Asset>? = listOf(),

    @SerializedName("og_data")
    var ogs: List<OpenGraph>? = listOf(),

    @SerializedName("approval_data")
    var approvals: List<ApprovalComponent>? = listOf(),

    @SerializedName("mail_data")
    var mails: List<MailComponent>? = listOf(),

    @SerializedName("msg_cmt_cnt")
    var msgCmtCnt: Int = 0,

    @SerializedName("seq")
    var seq: String = "",

    @SerializedName("reactions")
    var reactions: List<Reaction> = listOf(),

    @SerializedName("client_id")
    var clientID: String = "",

    @SerializedName("chat_type")
    var chatType: String = "",

    @SerializedName("is_outcome")
    var isOutcome: Boolean = false,

    @SerializedName("message_data")
    var messages: List<Chat>? = listOf(),

    @SerializedName("backlog_data")
    var backlogs: List<Backlog>? = listOf(),

    @SerializedName("ch_name")
    var chName: String = "",

    @SerializedName("ws_id")
    var wsID: String = "",

    @SerializedName("ws_name")
    var wsName: String = "",

    @SerializedName("noti_data_mention")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var notiMention: String = "",

    var isPin: Boolean = false,

    @SerializedName(value = "attachments")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var attachments: String? = null,

    @SerializedName("BlockskitType")
    var blockkitType: String = "",

    @SerializedName("properties")
    var properties: DataProperties? = null,

    var state: Int = 3,

    var isDelete: Boolean = false,

    var isValviDex: Boolean = false,

    var okrs: List<OKRComponent>? = listOf(),

    var customAttaches: List<BuilderView>? = listOf(),

    var uploadCount: Int = 0,

    var singleUploadCount: Long = 0L
) : Parcelable, BaseId {

    // Declared in the class body rather than the constructor, so it takes no part in equals,
    // hashCode, copy or componentN, and it is not written to the Parcel.
    var emptyString: String = ""

    // Widens the 32-bit String hash of msgID to Long, so equal msgIDs always give equal baseIds.
    override val baseId: Long
        get() = msgID.hashCode().toLong()

    // True only when the chat is not deleted and has a modified date, which is what isEdited
    // checks.
    val checkDelete: Boolean
        get() = !isDelete && isEdited && !isDelete

    // 1: text, 3-5: single file/image/video, 6: several files, 7: several images, 8: task, 9: forwarded messages
    val contentType: Int
        get() {
            // Any exception thrown while classifying is swallowed, and the getter falls through to
            // 1.
            try {
                // The system-message check runs only when chatAssets is non-null. A non-null empty
                // list skips both size branches and moves on to backlogs and messages.
                chatAssets?.let { assets ->
                    if (this.msg.isSystemMessage()) {
                        return 1
                    }

                    // With several assets, a single non-image mime makes the whole message 6; only
                    // an all-image set gives 7. A null fileMime counts as not an image.
                    if (assets.size > 1) {
                        // Example: assets with mimes image/png and application/pdf give 6, while
                        // two image/jpeg assets give 7.
                        return when {
                            assets.any { !it.fileMime.orEmpty().startsWith("image") } -> 6
                            else -> 7
                        }
                    }

                    // A single asset is classified by its mime and thumbnail in
                    // getChatTypeByAsset.
                    if (assets.size == 1) {
                        return getChatTypeByAsset(assets.first())
                    }
                }

                // Assets take priority: a message with both assets and backlogs returns from the
                // asset branch, so 8 and 9 are reached only when chatAssets is null or empty.
                backlogs?.let {
                    if (it.isNotEmpty()) return 8
                }

                messages?.let {
                    if (it.isNotEmpty()) return 9
                }
            } catch (ignored: Exception) {

            }

            // Reached for plain text, when every list is null or empty, and after any swallowed
            // exception.
            return 1
        }

    // Returns 3 unless the asset has a non-blank thumbnail; then an image mime gives 4 and a video
    // mime gives 5. For example, a video/mp4 asset without a thumbnail stays 3, as does an asset
    // of any other mime that has a thumbnail.
    private fun getChatTypeByAsset(asset: Asset): Int {
        var cType = 3

        if (!asset.thumbnail.isNullOrBlank()) {
            when {
                asset.fileMime.orEmpty().startsWith("image") -> cType = 4
                asset.fileMime.orEmpty().startsWith("video") -> cType = 5
            }
        }

        return cType
    }

    // Replaces every attachment list on this chat with the list references of the given chat, so
    // both chats then share the same list objects. Text, ids and state are left untouched.
    fun copyAttachments(chat: Chat) {
        messages = chat.messages
        chatAssets = chat.chatAssets
        ogs = chat.ogs
        backlogs = chat.backlogs
        approvals = chat.approvals
        mails = chat.mails
        okrs = chat.okrs
        customAttaches = chat.customAttaches
    }

    // Joins the names of all assets with newline separators, one per line. A null chatAssets gives
    // an empty string.
    val failFileString: String
        get() {
            chatAssets?.let { assets ->
                return assets.map { it.fileName }.joinToString("\n")
            }

            return ""
        }

    // Prefers the rich block JSON and falls back to body when rich is blank or exactly "{}".
    // contentType, isMsgEmpty and the system-message checks all read the text through this getter.
    val msg: String
        get() {
            return if (!rich.isBlank() && rich != "{}") {
                rich
            } else {
                body
            }
        }

    // False for system messages. Otherwise true only when a modified date exists and isOutcome is
    // false.
    val isEditedShow: Boolean
        get() = when {
            this.msg.isSystemMessage() -> false
            isEdited && !isOutcome -> true
            else -> false
        }

    // Parses msg as a JSON object and reports whether its "elements" array is empty. A parse
    // failure, a non-object or a missing elements key throws inside the try and yields false, as
    // does blank text.
    val isMsgEmpty: Boolean
        get() = if (msg.isBlank()) {
            false
        } else {
            try {
                val msgBuilder = JsonParser.parseString(this.msg).asJsonObject["elements"]
                msgBuilder.asJsonArray.isEmpty
            } catch (ignored: Exception) {
                false
            }

        }

    // Each first-item getter here returns index 0 of its list, or null when the list is null or
    // empty. approval, asset, customAttach, mail, okr, shared and task all follow this rule.
    val approval: ApprovalComponent?
        get() = when {
            approvals != null && approvals?.isNotEmpty() == true -> approvals?.get(0)
            else -> null
        }

    val asset: Asset?
        get() = when {
            chatAssets != null && chatAssets?.isNotEmpty() == true -> chatAssets?.get(0)
            else -> null
        }

    // Formats the workspace and channel names; for example, wsName "Team" and chName "general"
    // give "Team #general".
    val location: String
        get() = "$wsName #$chName"

    val customAttach: BuilderView?
        get() = when {
            customAttaches?.isNotEmpty() == true -> customAttaches?.get(0)
            else -> null
        }

    val mail: MailComponent?
        get() = when {
            mails != null && mails?.isNotEmpty() == true -> mails?.get(0)
            else -> null
        }

    val okr: OKRComponent?
        get() = when {
            okrs != null && okrs?.isNotEmpty() == true -> okrs?.get(0)
            else -> null
        }

    val shared: Chat?
        get() = when {
            messages != null && messages?.isNotEmpty() == true -> messages?.get(0)
            else -> null
        }

    val task: Backlog?
        get() = when {
            backlogs != null && backlogs?.isNotEmpty() == true -> backlogs?.get(0)
            else -> null
        }

    // Sums each reaction's count, so two reactions with counts 3 and 1 give 4. An empty list gives
    // 0.
    val totalReactionCount: Int
        get() {
            var totalCount = 0
            for (react in reactions) {
                totalCount += react.count
            }

            return totalCount
        }

    // True when this chat or the first shared message carries the isValviDex flag.
    val isValviDexChannel: Boolean
        get() = isValviDex || shared?.isValviDex == true

    val isEKMMessage: Boolean
        get() = this.msg.isSystemMessage()

    // Any non-null modified date counts as an edit; isEditedShow and checkDelete build on this.
    val isEdited: Boolean
        get() = modified != null

    // For state, 1 marks failure and 2 marks pending. The constructor default is 3, and
    // getTmpSystemMsg uses 4.
    val isFail: Boolean
        get() = state == 1

    val isMailType: Boolean
        get() = mail != null

    val isPending: Boolean
        get() = state == 2

    // Covers states 1 and 2, and also 0 or any negative state.
    val isPendingOrFail: Boolean
        get() = state <= 2

    // Compares against the first shared message's blockkitType. With no shared message the left
    // side is null, which differs from "blocks", so the result is true.
    val isPreviewAvailable: Boolean
        get() = shared?.blockkitType != "blocks"

    // Adds the number of reaction entries, not their summed counts, to msgCmtCnt. For example, one
    // reaction and zero comments show unless isValviDex is set.
    val isSearchCommentReactionShow: Boolean
        get() = reactions.size + msgCmtCnt > 0 && !isValviDex

    val isTaskType: Boolean
        get() = task != null

    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the exact order Creator reads them. Each nullable object or list is
    // preceded by an int flag, 0 for null and 1 for present. Each present list then carries its
    // size followed by its items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msgID)
        out.writeString(chID)
        out.writeString(userName)
        out.writeString(userID)
        out.writeString(contID)
        out.writeString(originMsgID)
        // Dates go through writeSerializable, so a null date round-trips as null.
        out.writeSerializable(created)
        out.writeSerializable(modified)
        out.writeString(contType)
        if (notiJson == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notiJson?.writeToParcel(out, flags)
        }

        out.writeString(rich)
        out.writeString(body)
        out.writeInt(if (isBookmark) 1 else 0)
        out.writeString(pinID)
        if (chatAssets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chatAssets!!.size)
            for (alert in chatAssets!!) {
                alert.writeToParcel(out, flags)
            }
        }
        if (ogs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ogs!!.size)
            for (alert in ogs!!) {
                alert.writeToParcel(out, flags)
            }
        }
        if (approvals == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(approvals!!.size)
            for (alert in approvals!!) {
                alert.writeToParcel(out, flags)
            }
        }
        if (mails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mails!!.size)
            for (alert in mails!!) {
                alert.writeToParcel(out, flags)
            }
        }
        out.writeInt(msgCmtCnt)
        out.writeString(seq)
        // reactions is non-nullable, so it has no presence flag, only a size followed by the
        // items; Creator mirrors this with run instead of a flag check.
        out.writeInt(reactions.size)
        for (alert in reactions) {
            alert.writeToParcel(out, flags)
        }
        out.writeString(clientID)
        out.writeString(chatType)
        out.writeInt(if (isOutcome) 1 else 0)
        if (messages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(messages!!.size)
            for (alert in messages!!) {
                // Nested messages are written recursively with this same method, so a shared chat
                // carries its own full field sequence.
                alert.writeToParcel(out, flags)
            }
        }
        if (backlogs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(backlogs!!.size)
            for (alert in backlogs!!) {
                alert.writeToParcel(out, flags)
            }
        }
        out.writeString(chName)
        out.writeString(wsID)
        out.writeString(wsName)
        out.writeString(notiMention)
        out.writeInt(if (isPin) 1 else 0)
        // attachments and chID are the only string fields that Creator reads without !!. Every
        // other string field must be non-null here, or reading it back throws.
        out.writeString(attachments)
        out.writeString(blockkitType)
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties?.writeToParcel(out, flags)
        }

        out.writeInt(state)
        out.writeInt(if (isDelete) 1 else 0)
        out.writeInt(if (isValviDex) 1 else 0)

        if (okrs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(okrs!!.size)
            for (alert in okrs!!) {
                alert.writeToParcel(out, flags)
            }
        }

        if (customAttaches == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customAttaches!!.size)
            for (alert in customAttaches!!) {
                // Builder views are written with writeValue, which tags each item with its type,
                // and are read back with readValue instead of a Creator.
                out.writeValue(alert)
            }
        }
        out.writeInt(uploadCount)
        out.writeLong(singleUploadCount)
    }

    // Rebuilds a Chat by reading in writeToParcel's order. A mismatch in order or in the presence
    // flags shifts every later read.
    class Creator : Parcelable.Creator<Chat> {
        override fun createFromParcel(source: Parcel): Chat {
            return Chat(
                msgID = source.readString()!!,
                chID = source.readString(),
                userName = source.readString()!!,
                userID = source.readString()!!,
                contID = source.readString()!!,
                originMsgID = source.readString()!!,
                created = source.readSerializable() as Date?,
                modified = source.readSerializable() as Date?,
                contType = source.readString()!!,
                notiJson =
                    if (source.readInt() == 0) {
                        // A 0 flag means null was written and nothing more follows for this field;
                        // otherwise the object is read in place.
                        null
                    } else parcelableCreator<NotiJson>().createFromParcel(source),
                rich = source.readString()!!,
                body = source.readString()!!,
                isBookmark = source.readInt() != 0,
                pinID = source.readString()!!,
                chatAssets =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // The list is presized with the written count and then filled by reading
                        // that many assets in sequence.
                        val assetSize = source.readInt()
                        ArrayList<Asset>(assetSize).apply {
                            repeat(assetSize) { add(Asset.CREATOR.createFromParcel(source)) }
                        }
                    },
                ogs =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val ogSize = source.readInt()
                        ArrayList<OpenGraph>(ogSize).apply {
                            repeat(ogSize) { add(OpenGraph.CREATOR.createFromParcel(source)) }
                        }
                    },
                approvals =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val approvalSize = source.readInt()
                        ArrayList<ApprovalComponent>(approvalSize).apply {
                            repeat(approvalSize) { add(ApprovalComponent.CREATOR.createFromParcel(source)) }
                        }
                    },
                mails =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val mailSize = source.readInt()
                        ArrayList<MailComponent>(mailSize).apply {
                            repeat(mailSize) { add(parcelableCreator<MailComponent>().createFromParcel(source)) }
                        }
                    },
                msgCmtCnt = source.readInt(),
                seq = source.readString()!!,
                reactions = run {
                    // No presence flag precedes reactions; the size is read directly, matching
                    // writeToParcel.
                    val reactionSize = source.readInt()
                    ArrayList<Reaction>(reactionSize).apply {
                        repeat(reactionSize) { add(Reaction.CREATOR.createFromParcel(source)) }
                    }
                },
                clientID = source.readString()!!,
                chatType = source.readString()!!,
                isOutcome = source.readInt() != 0,
                messages =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val messageSize = source.readInt()
                        ArrayList<Chat>(messageSize).apply {
                            // Reads nested chats through this class's own CREATOR, recursing to
                            // whatever depth was written.
                            repeat(messageSize) { add(CREATOR.createFromParcel(source)) }
                        }
                    },
                backlogs =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val backlogSize = source.readInt()
                        ArrayList<Backlog>(backlogSize).apply {
                            repeat(backlogSize) { add(Backlog.CREATOR.createFromParcel(source)) }
                        }
                    },
                chName = source.readString()!!,
                wsID = source.readString()!!,
                wsName = source.readString()!!,
                notiMention = source.readString()!!,
                isPin = source.readInt() != 0,
                attachments = source.readString(),
                blockkitType = source.readString()!!,
                properties =
                    if (source.readInt() == 0) {
                        null
                    } else DataProperties.CREATOR.createFromParcel(source),
                state = source.readInt(),
                isDelete = source.readInt() != 0,
                isValviDex = source.readInt() != 0,
                okrs =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val okrSize = source.readInt()
                        ArrayList<OKRComponent>(okrSize).apply {
                            repeat(okrSize) { add(OKRComponent.CREATOR.createFromParcel(source)) }
                        }
                    },
                customAttaches =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val viewSize = source.readInt()
                        // Items come back as Any? through readValue with Chat's class loader, and
                        // the list is then cast unchecked to List<BuilderView>.
                        ArrayList<Any?>(viewSize).apply {
                            repeat(viewSize) {
                                add(source.readValue(Chat::class.java.classLoader))
                            }
                        } as List<BuilderView>
                    },
                uploadCount = source.readInt(),
                singleUploadCount = source.readLong())
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * When the member count excluding the current user exceeds this value, getTmpSystemMsg
         * selects the "sys_s008_over" key instead of "sys_s008".
         */
        const val DM_MAX_VISIBLE = 25

        /**
         * Exposed as a static field through JvmField, so Android's parcel machinery can find it by
         * reflection; nested message lists are also read through it.
         */
        @JvmField val CREATOR: Parcelable.Creator<Chat> = Creator()

        fun getTmpSystemMsg(
            roomID: String,
            ids: List<String>,
            count: Int?
        ): Chat {
            // Subtracts one for the current user; count, when given, overrides the size of ids.
            val memberCount = (count ?: ids.size) - 1
            val key: String
            val acceptSenders: List<String>
            val currentUserID = User.currentUserID
            // For 0 only the current user is listed; for 1 and above the other ids are listed. So
            // with count null and ids holding the current user once, remainCnt is 0.
            when (memberCount) {
                0 -> {
                    key = "self message"
                    acceptSenders = listOf(currentUserID)
                }
                1 -> {
                    key = "direct message"
                    acceptSenders = ids.filter { it != currentUserID }
                }
                else -> {
                    key = "group message"
                    acceptSenders = ids.filter { it != currentUserID }
                }
            }
            val remainCnt = memberCount - acceptSenders.size
            val msg = if (memberCount > DM_MAX_VISIBLE) "sys_s008_over" else "sys_s008"
            // Wraps each sender as "@id" in quotes and joins them into a JSON-style array literal.
            // The ids are inserted as they are, without escaping.
            val shortName = "[" + acceptSenders.joinToString(separator = ",") { "\"@$it\"" } + "]"


            // The message key and the built JSON text go to the NotiJson constructor, and the
            // chosen key is set on its type afterwards.
            val noti = NotiJson(msg, "{\"users_id\": $shortName, \"cnt\": $remainCnt}")
            noti.type = key

            return Chat(
                msgID = roomID + "sys_s008",
                chID = roomID,
                created = Date(0),
                notiJson = noti,
                chatType = "sys",
                state = 4)
        }

        /**
         * Runs parseChatProperties only when properties exist and are not flagged isNull, then
         * always parses the attachment JSON.
         */
        fun parseAttribute(
            attach: String,
            chat: Chat
        ) {
            val properties = chat.properties

            if (properties != null && !properties.isNull) {
                parseChatProperties(chat)
            }

            parseChatAttachment(attach, chat)
        }

        /**
         * Reads value as a JSON array of attachment objects and dispatches on each object's
         * attachment_type. Each type replaces its list on chat, so a later element of the same
         * type overwrites an earlier one, except "chat", which merges. Unknown types and objects
         * without attachment_type are skipped.
         */
        fun parseChatAttachment(
            value: String,
            chat: Chat
        ) {
            // An empty string means no attachments, and the existing lists are kept.
            if (value.isEmpty()) {
                return
            }

            val jsonObject = TypeTokens.gson.fromJson(value, JsonArray::class.java)
            for (`object` in jsonObject) {
                val attachmentType = `object`.asJsonObject["attachment_type"]

                attachmentType?.let {
                    // The try is per element: an exception abandons only the current element,
                    // leaves the lists set by earlier elements, and is then discarded.
                    try {
                        when (attachmentType.getAsString()) {
                            "asset" -> if (`object` is JsonObject) {
                                // A JSON null under values prints as "null" and is stored as an
                                // empty list rather than null.
                                if (`object`.asJsonObject["values"].toString() == "null") {
                                    chat.chatAssets = listOf()
                                } else {
                                    chat.chatAssets = TypeTokens.gson.fromJson(
                                        `object`.asJsonObject["values"].toString(),
                                        TypeTokens.assetListType)
                                }
                            }

                            "og" -> {
                                val components = TypeTokens.gson.fromJson<List<OpenGraphComponent>>(
                                    `object`.asJsonObject["values"].toString(),
                                    TypeTokens.openGraphComponentListType)
                                // Each OpenGraphComponent is converted with toOG and stored in a
                                // fresh ArrayList.
                                chat.ogs = ArrayList(components.map { it.toOG() })
                            }

                            "approval" -> chat.approvals = TypeTokens.gson.fromJson(
                                `object`.asJsonObject["values"].toString(),
                                TypeTokens.approvalComponentListType)

                            "chat" -> {
                                val attachmentChats = TypeTokens.gson.fromJson<List<AttachmentValues>>(
                                    `object`.asJsonObject["values"].toString(),
                                    TypeTokens.attachmentValuesListType)

                                val chats = attachmentChats.map { it.toChat() }
                                val combine = ArrayList<Chat>()
                                combine.addAll(chat.messages ?: listOf())
                                combine.addAll(chats)

                                // Existing messages come first, and groupBy keeps keys in
                                // first-seen order, so duplicates by msgID keep the earlier entry.
                                // Example: existing [A] plus parsed [A2, B], where A2 shares A's
                                // msgID, gives [A, B].
                                chat.messages = ArrayList(combine.groupBy { it.msgID }.map { it.value.first() })
                            }

                            "task" -> {
                                // Backlogs are collected locally and assigned only after the loop,
                                // so a failure on any task leaves chat.backlogs as it was.
                                val backlogs = ArrayList<Backlog>()
                                for (json in `object`.asJsonObject["values"].asJsonArray) {
                                    val backlog = Backlog()
                                    val payload = json.asJsonObject
                                    // assign_user_id must be present, since the !! throws
                                    // otherwise. A JSON null gives an empty assignee list, and an
                                    // array is mapped to strings.
                                    backlog.assignees = json.asJsonObject["assign_user_id"]!!.run {
                                        if (this is JsonNull) listOf() else asJsonArray.map { it.asString }
                                    }

                                    // status_info must also be present. It is parsed into a status
                                    // only when it is not JSON null, so a null leaves Backlog's
                                    // default status.
                                    json.asJsonObject["status_info"]!!.run {
                                        if (this !is JsonNull) {
                                            backlog.status = TypeTokens.gson.fromJson(this, TypeTokens.taskStatusType)
                                        }
                                    }

                                    backlog.logTitle = payload.getString("title", "")
                                    backlog.prjName = payload.getString("room_name", "")
                                    backlog.step = payload.getString("status", "")

                                    // The task, project and workspace ids come from
                                    // swit_link.path. A missing swit_link or path throws and drops
                                    // the whole task attachment.
                                    payload["swit_link"]
                                        .asJsonObject["path"]
                                        .asJsonObject
                                        .run {
                                            backlog.logID = this.getString("task_id", "")
                                            backlog.prjID = this.getString("prj_id", "")
                                            backlog.wsID = this.getString("ws_id", "")
                                        }

                                    // is_sub and is_template fall back to false when absent.
                                    backlog.isSub = payload.getBooleanOr("is_sub", false)
                                    backlog.isTemplate = payload.getBooleanOr("is_template", false)
                                    backlogs.add(backlog)
                                }

                                chat.backlogs = backlogs
                            }

                            "mail" -> chat.mails = TypeTokens.gson.fromJson(
                                `object`.asJsonObject["values"].toString(),
                                TypeTokens.mailComponentListType)

                            "okr" -> chat.okrs = TypeTokens.gson.fromJson(
                                `object`.asJsonObject["values"].toString(),
                                TypeTokens.okrComponentListType)

                            "custom" -> chat.customAttaches = TypeTokens.gson.fromJson(
                                `object`.asJsonObject["values"].toString(),
                                TypeTokens.builderViewListType)
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
        }

        /**
         * Declared as a mutable lambda property, so callers can replace the conversion. Chats
         * built here are always marked isValviDex, and attachments are parsed after construction.
         */
        var toChat = { msg: RoomChat ->
            Chat(
                msgID = msg.contentsID,
                chID = msg.roomID,
                userID = msg.userID,
                created = msg.created,
                modified = msg.modified,
                rich = msg.rich ?: "",
                body = msg.bodyText,
                isBookmark = msg.isBookmark,
                msgCmtCnt = msg.childCnt,
                seq = msg.offset,
                reactions = msg.reactions,
                clientID = msg.properties?.clientID ?: "",
                chatType = msg.contentsType,
                isOutcome = msg.properties?.isOutCome ?: false,
                chName = msg.roomName,
                isPin = msg.isPin,
                state = msg.state,
                isDelete = msg.isDelete,
                isValviDex = true).also { chat -> parseAttribute(msg.roomAttachments ?: "", chat) }
        }

        /**
         * Overrides userID and userName with the hookID and name from
         * properties.profile.attribute. If any link in that chain is null, the chat is left
         * unchanged.
         */
        fun parseChatProperties(chat: Chat) {
            chat.properties?.profile?.attribute?.let {
                chat.userID = it.hookID
                chat.userName = it.name
            }
        }
    }
}

/*
 * AttachmentValues holds a shared item's payload read from JSON by Gson, carries it between
 * Android components as a Parcelable, and turns it into a Chat through toChat. writeToParcel and
 * CREATOR.createFromParcel walk the properties in the same order, and each nullable object or
 * Boolean is preceded by an int flag, 0 for absent and 1 for present. equals and hashCode compare
 * every property. toChat takes per-kind attachment lists from the first share attachment only and
 * reads a "type" key from the blockskit JSON.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import java.util.Date
import app.json.getString

/**
 * chName, wsName, roomName and type are non-null and default to the empty string, while every
 * other property is nullable and defaults to null.
 */
data class AttachmentValues(
    @SerializedName("body_blockskit")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var bodyBlockskit: String? = null,

    @SerializedName("body_text")
    var bodyText: String? = null,

    @SerializedName("created")
    @JsonAdapter(BaseRepo.DateDeserializer::class)
    var created: Date? = null,

    @SerializedName("is_outcome")
    var isOutcome: Boolean? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("seq")
    var seq: String? = null,

    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("user_id")
    var userID: String? = null,

    @SerializedName("swit_link")
    var switLink: SwitLink? = null,

    @SerializedName("attachments")
    var shareAttachments: List<RoomShareAttachments>? = null,

    @SerializedName("ch_name")
    var chName: String = "",

    @SerializedName("ws_name")
    var wsName: String = "",

    @SerializedName("room_name")
    var roomName: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("properties")
    var properties: DataProperties? = null
) : Parcelable {

    /**
     * Reads values in exactly the sequence writeToParcel writes them; adding, removing or moving a
     * property on one side shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentValues> {
        /**
         * For a flagged value the flag int is read first, and the payload is read only when the
         * flag is not 0; for example, the list reads flag 1, then a size of 2, then two
         * attachments.
         */
        override fun createFromParcel(parcel: Parcel): AttachmentValues {
            return AttachmentValues(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else SwitLink.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { RoomShareAttachments.CREATOR.createFromParcel(parcel) } },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else DataProperties.CREATOR.createFromParcel(parcel) },
            )
        }

        /**
         * Each slot starts as null, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<AttachmentValues?> = arrayOfNulls(size)
    }

    /**
     * Starts from 0 and folds in every property with the factor 31; a null property adds 0 through
     * Kotlin's nullable hashCode, so two instances that are equal give the same result.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (bodyBlockskit.hashCode())
        result = 31 * result + (bodyText.hashCode())
        result = 31 * result + (created.hashCode())
        result = 31 * result + (isOutcome.hashCode())
        result = 31 * result + (link.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (seq.hashCode())
        result = 31 * result + (provider.hashCode())
        result = 31 * result + (title.hashCode())
        result = 31 * result + (userID.hashCode())
        result = 31 * result + (switLink.hashCode())
        result = 31 * result + (shareAttachments.hashCode())
        result = 31 * result + (chName.hashCode())
        result = 31 * result + (wsName.hashCode())
        result = 31 * result + (roomName.hashCode())
        result = 31 * result + (type.hashCode())
        result = 31 * result + (properties.hashCode())
        return result
    }

    /**
     * Returns 0 because no property writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 記得及時更新此方法所使用的所有變數
     */
    fun toChat(): Chat {
        // Only the first share attachment decides the kind, and an absent list or attachment gives
        // "".
        val attachType = shareAttachments?.firstOrNull()?.attachmentType ?: ""
        // The three identifiers come from switLink.path; note that roomID is read from contentID
        // and contentID from parentID.
        val wsID = switLink?.path?.wsID ?: ""
        val roomID = switLink?.path?.contentID ?: ""
        val contentID = switLink?.path?.parentID ?: ""
        val bodyText = bodyText ?: ""
        val bodyBlock = bodyBlockskit ?: ""
        val userID = userID ?: ""
        // A missing creation time becomes the moment toChat runs, so repeated calls can give
        // different dates.
        val createdDate = created ?: Date()
        // A switLink of type "idea" overrides the stored type; otherwise the stored type, possibly
        // "", is used.
        val cardType = if (switLink?.type == "idea") {
            "idea"
        } else {
            type
        }
        // At most one of the six lists is filled from the attachment; for example, attachType
        // "task" fills taskAttach with task() and leaves the other five as emptyList().
        val customAttach = if (attachType.isNotEmpty() && attachType == "custom") {
            shareAttachments?.firstOrNull()?.customAttach()
        } else {
            emptyList()
        }
        val assets = if (attachType.isNotEmpty() && attachType == "asset") {
            shareAttachments?.firstOrNull()?.assets()
        } else {
            emptyList()
        }
        val fileAttach = if (attachType.isNotEmpty() && attachType == "approval") {
            shareAttachments?.firstOrNull()?.approval()
        } else {
            emptyList()
        }
        val mailAttach = if (attachType.isNotEmpty() && attachType == "mail") {
            shareAttachments?.firstOrNull()?.mail()
        } else {
            emptyList()
        }
        val taskAttach = if (attachType.isNotEmpty() && attachType == "task") {
            shareAttachments?.firstOrNull()?.task()
        } else {
            emptyList()
        }
        val okrAttach = if (attachType.isNotEmpty() && attachType == "okr") {
            shareAttachments?.firstOrNull()?.okr()
        } else {
            emptyList()
        }
        // Chat's chName receives roomName, not the chName property.
        val chRoomName = roomName
        // True only when type is one of the entries of Const.BUNDLE.KEY.SHARED_DMS.
        val isDirectionMessage = Const.BUNDLE.KEY.SHARED_DMS.contains(type)
        val isOutcome = isOutcome ?: false
        // An object gives its own "type", an array the "type" of its first element, and a JSON
        // string is parsed a second time as an object; anything else, or a null blockskit, gives
        // "". Nothing catches a parse error, so malformed blockskit text makes toChat throw.
        val switLinkType = bodyBlockskit?.let { blockskit ->
            val parse = JsonParser.parseString(blockskit)
            if (parse is JsonObject) {
                parse.asJsonObject.getString("type", "")
            } else if (parse is JsonArray) {
                parse.asJsonArray.firstOrNull()?.asJsonObject?.getString("type", "")
            } else if (parse is JsonPrimitive && parse.asJsonPrimitive.isString) {
                JsonParser.parseString(parse.asJsonPrimitive.asString).asJsonObject.getString("type", "")
            } else {
                ""
            }
        } ?: ""
        // properties passes into Chat unchanged.
        val visibility = properties
        // chID receives the room the post belongs to and msgID the post it answers, so the names
        // differ between the two models.
        return Chat(
            chID = roomID, // 貼文所屬房間
            msgID = contentID, // 此貼文正在回覆的貼文
            userID = userID,
            created = createdDate,
            contType = cardType,
            rich = bodyBlock,
            body = bodyText,
            customAttaches = customAttach,
            chatAssets = assets,
            approvals = fileAttach,
            mails = mailAttach,
            isOutcome = isOutcome,
            backlogs = taskAttach,
            chName = chRoomName,
            wsID = wsID,
            wsName = wsName,
            blockkitType = switLinkType,
            properties = visibility,
            isValviDex = isDirectionMessage,
            okrs = okrAttach,
        )
    }

    /**
     * Compares all properties one by one, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentValues) return false

        if (bodyBlockskit != other.bodyBlockskit) return false
        if (bodyText != other.bodyText) return false
        if (created != other.created) return false
        if (isOutcome != other.isOutcome) return false
        if (link != other.link) return false
        if (name != other.name) return false
        if (seq != other.seq) return false
        if (provider != other.provider) return false
        if (title != other.title) return false
        if (userID != other.userID) return false
        if (switLink != other.switLink) return false
        if (shareAttachments != other.shareAttachments) return false
        if (chName != other.chName) return false
        if (wsName != other.wsName) return false
        if (roomName != other.roomName) return false
        if (type != other.type) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * The order here must match createFromParcel read for read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(bodyBlockskit)
            writeString(bodyText)
            writeSerializable(created)
            // null is written as 0; true as 1 then 1; false as 1 then 0.
            isOutcome.let {
                if (it === null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(link)
            writeString(name)
            writeString(seq)
            writeString(provider)
            writeString(title)
            writeString(userID)
            // A present switLink writes its own fields right after the flag, inside the same
            // parcel.
            switLink.let {
                if (it === null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            // A present list writes flag 1, its size and then each attachment; an empty list is
            // written as 1 then 0, so it is read back as an empty list, not null.
            shareAttachments.let {
                if (it === null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for (attachment in it) {
                        attachment.writeToParcel(out, flags)
                    }
                }
            }
            // These four are written straight from non-null properties, which is what lets
            // createFromParcel read them back with !!.
            writeString(chName)
            writeString(wsName)
            writeString(roomName)
            writeString(type)
            // properties is written last, matching the final read in createFromParcel.
            properties.let {
                if (it === null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
}

/*
 * Models a message record that Gson fills from JSON, holding both rich and plain text along with
 * assets, reactions and metadata. It maps itself to a Chat through a companion function and
 * derives display values: readable content, a capped comment badge and an edited flag. Its numeric
 * id comes from the message id's hash. Parcel support is hand-written, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable nested
 * object or list is preceded by a 0/1 presence int, and each list also carries a size int before
 * its elements.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.binding.isSystemMessage
import app.utils.richTextToPlainText
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * Defaults apply only when constructed from Kotlin. isBookmark is decoded through
 * BaseRepo.YnToBooleanJsonDeserializer instead of Gson's plain boolean handling.
 */
data class Idea(
    @SerializedName("msg_id")
    val msgID: String,
    @SerializedName("body_blockskit")
    val rich: String = "",
    @SerializedName("body_text")
    val body: String = "",
    @SerializedName("bookmark_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    val isBookmark: Boolean = false,
    @SerializedName("asset_data")
    var ideaAssets: List<Asset>? = listOf(),
    @SerializedName("ch_id")
    val chID: String? = "",
    @SerializedName("cont_id")
    val contID: String? = "",
    @SerializedName("cont_type")
    val contType: String? = "",
    @SerializedName("created")
    val created: Date? = null,
    @SerializedName("modified")
    val modified: Date? = null,
    @SerializedName("msg_cmt_cnt")
    val cmtCount: Int = 0,
    @SerializedName("noti_json")
    var notiJson: NotiJson? = null,
    @SerializedName("og_data")
    var ogs: List<OpenGraph>? = listOf(),
    @SerializedName("origin_msg_id")
    var originMsgID: String? = "",
    @SerializedName("pin_id")
    var pinID: String? = "",
    @SerializedName("reactions")
    var reactions: List<Reaction>? = listOf(),
    @SerializedName("seq")
    var seq: String? = "",
    @SerializedName("user_id")
    var userID: String = "",
    @SerializedName("user_name")
    var userName: String? = "",
    @SerializedName("ws_id")
    var wsID: String? = "",
    @SerializedName("properties")
    var properties: DataProperties? = null
) : Parcelable, BaseId {
    companion object {
        /**
         * Being a var, this mapping can be reassigned at runtime. Null optional strings become "",
         * a null contType becomes "idea" and null reactions become an empty list. chID and
         * ideaAssets are passed through and may stay null.
         */
        var toChat: (Idea) -> Chat = { idea ->
            Chat(
                msgID = idea.msgID,
                chID = idea.chID,
                userName = idea.userName ?: "",
                userID = idea.userID,
                contID = idea.contID ?: "",
                originMsgID = idea.originMsgID ?: "",
                created = idea.created,
                modified = idea.modified,
                contType = idea.contType ?: "idea",
                notiJson = idea.notiJson,
                rich = idea.rich,
                body = idea.body,
                isBookmark = idea.isBookmark,
                pinID = idea.pinID ?: "",
                chatAssets = idea.ideaAssets,
                msgCmtCnt = idea.cmtCount,
                seq = idea.seq ?: "",
                reactions = idea.reactions ?: listOf(),
                wsID = idea.wsID ?: ""
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Idea> = Creator()
    }

    /**
     * Rich text wins whenever it is non-empty and is flattened by richTextToPlainText; body is
     * used only when rich is "".
     */
    fun getContent(context: Context): String {
        return if (rich.isEmpty()) {
            body
        } else {
            richTextToPlainText(context, rich, true)
        }
    }

    /**
     * Unlike getContent, this returns the raw rich markup unconverted, falling back to body only
     * when rich is empty.
     */
    fun getMsg(): String {
        return if (rich.isNullOrEmpty()) {
            body
        } else {
            rich
        }
    }

    fun isEdited(): Boolean {
        return modified != null
    }

    /**
     * Caps the badge text: 5 gives "5", 99 gives "99", 100 or more gives "99+".
     */
    fun getCommentCount(): String {
        return if (cmtCount > 99) "99+" else cmtCount.toString()
    }

    /**
     * System messages never show the edited marker, even when modified is set.
     */
    fun isEditedShow(): Boolean {
        return if(getMsg().isSystemMessage()){
            false
        }else{
            isEdited()
        }
    }

    /**
     * Derived from String.hashCode, so equal msgIDs always give equal ids, but distinct msgIDs are
     * not guaranteed distinct ids.
     */
    override val baseId: Long get() = msgID.hashCode().toLong()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.msgID)
        dest.writeString(this.rich)
        dest.writeString(this.body)
        // Booleans travel as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (this.isBookmark) 1 else 0)
        // Writes the presence flag, then the count, then each Asset in order; the reader mirrors
        // this exact sequence.
        if (this.ideaAssets == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.ideaAssets!!.size)
            this.ideaAssets!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.chID)
        dest.writeString(this.contID)
        dest.writeString(this.contType)
        // Dates go through Java serialization, so a null created or modified round-trips as null.
        dest.writeSerializable(this.created)
        dest.writeSerializable(this.modified)
        dest.writeInt(this.cmtCount)
        // notiJson writes its own fields, and the reader rebuilds it with parcelableCreator, so
        // both sides must agree on NotiJson's layout.
        if (this.notiJson == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.notiJson!!.writeToParcel(dest, flags)
        }
        if (this.ogs == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.ogs!!.size)
            this.ogs!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.originMsgID)
        dest.writeString(this.pinID)
        if (this.reactions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.reactions!!.size)
            this.reactions!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.seq)
        dest.writeString(this.userID)
        dest.writeString(this.userName)
        dest.writeString(this.wsID)
        // properties is written last, and createFromParcel reads it last; adding a field means
        // adding it at the same position in both methods.
        if (this.properties == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.properties!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Idea> {
        /**
         * Reads fields in exactly the write order. msgID, rich, body and userID are asserted
         * non-null, so a parcel holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel): Idea {
            return Idea(
                msgID = parcel.readString()!!,
                rich = parcel.readString()!!,
                body = parcel.readString()!!,
                isBookmark = parcel.readInt() != 0,
                ideaAssets = if (parcel.readInt() != 0) ArrayList<Asset>().apply {
                    // The range 1..n runs n times, so a count of 0 yields an empty list, which
                    // stays distinct from the null produced by a 0 presence flag.
                    for (i in 1..parcel.readInt()) add(Asset.CREATOR.createFromParcel(parcel))
                } else null,
                chID = parcel.readString(),
                contID = parcel.readString(),
                contType = parcel.readString(),
                created = parcel.readSerializable() as Date?,
                modified = parcel.readSerializable() as Date?,
                cmtCount = parcel.readInt(),
                notiJson = if (parcel.readInt() == 0) null else parcelableCreator<NotiJson>().createFromParcel(
                    parcel
                ),
                ogs = if (parcel.readInt() != 0) ArrayList<OpenGraph>().apply {
                    for (i in 1..parcel.readInt()) add(OpenGraph.CREATOR.createFromParcel(parcel))
                } else null,
                originMsgID = parcel.readString(),
                pinID = parcel.readString(),
                reactions = if (parcel.readInt() != 0) ArrayList<Reaction>().apply {
                    for (i in 1..parcel.readInt()) add(Reaction.CREATOR.createFromParcel(parcel))
                } else null,
                seq = parcel.readString(),
                userID = parcel.readString()!!,
                userName = parcel.readString(),
                wsID = parcel.readString(),
                properties = if (parcel.readInt() == 0) null else DataProperties.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls that the Parcel framework fills element by element.
         */
        override fun newArray(size: Int): Array<Idea?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Models a comment as a Gson-mapped, Parcelable data class and derives display values from it:
 * plain text, edit status, send state and a numeric content type chosen from its attached assets.
 * Text is read from rich when rich is non-empty, otherwise from body. The companion builds a
 * Comment from a RoomChat row, then replaces cmtAssets by parsing the row's stored attachment
 * JSON. The state field alone drives isPending, isFail and isPendingOrFail.
 */
package io.swit.base.database.model

import org.apache.commons.lang3.StringUtils
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import app.database.converter.TypeTokens
import app.binding.isSystemMessage
import app.utils.richTextToText
import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The state default of 3 makes a newly built comment neither pending nor failed.
 */
@Parcelize
data class Comment(
        @field:SerializedName("cmt_id") val cmtID: String = "",
        @field:SerializedName("cont_id") val contID: String? = "",
        @field:SerializedName("cont_type") val contType: String? = "",
        @field:SerializedName("created") val created: Date? = null,
        @field:SerializedName("modified") var modified: Date? = null,
        @field:SerializedName("noti_json") var notiJson: NotiJson = NotiJson(),
        @field:SerializedName("parent_id", alternate = ["msg_id", "task_id"]) var parentID: String = "",
        @field:SerializedName("reactions") var reactions: List<Reaction>? = emptyList(),
        @field:SerializedName("seq") val seq: String? = "",
        @field:SerializedName("user_id") val userID: String = "",
        @field:SerializedName("user_name") val userName: String? = "",
        @field:SerializedName("body_text") var body: String = "",
        @field:SerializedName("body_blockskit") var rich: String = "",
        @field:SerializedName("asset_data") var cmtAssets: List<Asset>? = emptyList(),
        @field:SerializedName("client_id") var clientID: String? = "",
        @field:SerializedName("cmt_type") var type: String? = "",
        @field:SerializedName("properties") var properties: DataProperties? = null,
        var state: Int = 3,
        var uploadCount: Int = 0,
        var singleUploadCount:Long = 0
) : BaseId, Parcelable {

    var emptyString: String? = ""
    var isChannel = true

    /**
     * The ID comes from the String hash of cmtID, so two different IDs can map to the same value.
     */
    override val baseId: Long get() = this.cmtID.hashCode().toLong()

    /**
     * Unlike msg, this converts rich text to plain text through richTextToText rather than
     * returning the raw rich string.
     */
    fun getContent(context: Context): String {
        var result = ""
        // rich 파싱해서 non rich 만들어서
        if (rich.isNotEmpty()) {
            result = richTextToText(context, rich)
        } else {
            result = body
        }
        return result
    }

    val isEdited: Boolean
        get() = this.modified != null

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so this falls back to body exactly as
     * getRichText does.
     */
    val msg: String
        get() = if (StringUtils.isEmpty(this.rich)) this.body else this.rich

    val asset: Asset?
        get() = if (this.cmtAssets.isNullOrEmpty()) null else this.cmtAssets?.first()


    /**
     * With no assets or a null list the result stays 1. With more than one asset it is 7 when
     * every fileMime starts with "image", else 6: two images give 7, an image and a PDF give 6.
     * Exactly one asset is decided by getCommentTypeByAsset. Any exception is swallowed and
     * returns the value reached so far.
     */
    val contentType: Int
        get() {
            var result = 1
            try {
                if (this.cmtAssets != null && this.cmtAssets!!.size > 1) {
                    // 그룹화 COMMENT_TYPE 결정
                    var allSame = false
                    if (!this.cmtAssets!!.isEmpty()) {
                        allSame = this.cmtAssets!!.all { StringUtils.startsWith(it.fileMime, "image") }
                    }

                    result = if (allSame) 7 else 6

                } else if (this.cmtAssets != null && this.cmtAssets!!.size == 1) {
                    result = getCommentTypeByAsset(this.cmtAssets!!.single())
                }
            } catch (e: Exception) { }

            return result
        }

    /**
     * A non-empty thumbnail is required before the mime type counts: an image gives 4, a video 5,
     * anything else 3. Without a thumbnail even an image gives 3.
     */
    private fun getCommentTypeByAsset(asset: Asset): Int {
        val isURL = asset.thumbnail !== null && !StringUtils.isEmpty(asset.thumbnail!!)
        return if (isURL) {
            if (StringUtils.startsWith(asset.fileMime, "image"))
                4
            else if (StringUtils.startsWith(asset.fileMime, "video"))
                5
            else
                3
        } else {
            3
        }
    }

    // attachment 파일명 텍스트 생성.(자동으로 줄변경으로 연결된다.)
    fun getFailFileString(): String = cmtAssets?.map { it.fileName }?.joinToString("\n") ?: ""


    // attachment 파일명 텍스트 생성.(자동으로 줄변경으로 연결된다.)
    fun getFileName(): String = this.cmtAssets?.map { it.fileName }?.joinToString("\n") ?: ""

    /**
     * System messages never show the edited mark, even when modified is set.
     */
    fun isEditedShow(): Boolean {
        return if (this.msg.isSystemMessage()) false else this.isEdited
    }

    fun getRichText(): String = if (this.rich.isEmpty()) this.body else this.rich

    /**
     * The result is true when msg is empty or parses as a JSON object whose "elements" array is
     * empty. Plain text such as "hello" fails parsing and lands in the catch, where msg is
     * non-empty, so it returns false; '{"elements":[]}' returns true.
     */
    fun isMsgEmpty(): Boolean {
        var isEmpty = false
        // 단일 single 영문 텍스트는 파싱 오류가 나면서 클라이언트에서 전송된 데이터를
        // 메시지가 아닌 경우 우선 처리 후 텍스트 여부를 파악하도록 한다.
        if (StringUtils.isEmpty(msg))
            isEmpty = true
        else {
            try {
                val arrayElem = JsonParser.parseString(msg).asJsonObject["elements"].asJsonArray
                if (arrayElem.isEmpty)
                    isEmpty = true
            } catch (e: Exception) {
                if (msg.isEmpty())
                    isEmpty = true
            }
        }

        return isEmpty
    }

    // state 2: 전송 대기
    val isPending: Boolean
        get() {
            if (state == 2)
                return true

            return false
        }

    // state 1: 전송 실패
    val isFail: Boolean
        get() {
            if (state == 1)
                return true

            return false
        }

    val isPendingOrFail: Boolean
        get() {
            // Any state up to 2 counts, so 0 and negative values are included along with 1 and 2.
            if (state <= 2)
                return true

            return false
        }

    companion object {
        /**
         * Declared as a var, so the mapping can be reassigned at runtime. contType is always
         * "chat", a null clientID or rich becomes "", and assets are filled only after
         * construction by parseCommentAttachment.
         */
        var toComment: ((RoomChat) -> Comment) = { roomChat ->
            Comment(cmtID = roomChat.contentsID
                    , parentID = roomChat.parentID
                    , contType = "chat"
                    , reactions = roomChat.reactions
                    , seq = roomChat.offset
                    , clientID = if (roomChat.properties?.clientID==null) "" else roomChat.properties!!.clientID!!
                    , rich = roomChat.rich ?: ""
                    , userID = roomChat.userID
                    , body = roomChat.bodyText
                    , created = roomChat.created
                    , modified = roomChat.modified
                    , state = roomChat.state
            ).also {
                parseCommentAttachment(roomChat.roomAttachments?:"", it)
            }
        }

        /**
         * The value must be a JSON array. Each element whose attachment_type is "asset" replaces
         * cmtAssets with its parsed "values", so a later asset element overwrites an earlier one.
         * Elements without the key or with other types are ignored, and an empty string leaves the
         * comment unchanged.
         */
        fun parseCommentAttachment(value:String, comment:Comment){

            if (value.isEmpty()){
                return
            }

            TypeTokens.baseRepo.fromJson(value, JsonArray::class.java)
                    .forEach{ jsonEle ->
                        val checkExist = jsonEle.asJsonObject.get("attachment_type")
                        if (checkExist != null) {
                            val attachType = checkExist.asString

                            // 어떤 타입의 ARRAY 파라미터를 사용하여 어사인 할지에 따라 케이스가 나눠진다.
                            when (attachType) {
                                "asset" -> {
                                    // values로 들어오는 값에 따라서 파라미터들을 세팅한다.
                                    comment.cmtAssets = TypeTokens.baseRepo.fromJson(jsonEle.asJsonObject.get("values").toString()
                                            , TypeTokens.assetListType)
                                }
                                else -> {}
                            }
                        }
                    }
        }
    }
}

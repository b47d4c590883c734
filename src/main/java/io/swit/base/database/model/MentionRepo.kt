/*
 * A repository for mentions that serves paged lists from the local Room database and syncs them
 * with the mention API through requestAsync. Pages fetched by getMentionRemote are written in a
 * database transaction: local rows in the same range that differ from the fetched page are
 * deleted, then the page is inserted. markAsRead sets read flags locally only after the server
 * answers, and validateMention hands the response body to a callback. Across these calls, the type
 * string "read" selects read mentions and any other value selects unread ones.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import util.ListDiffUtil
import io.swit.viewmodels.MentionResultData
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class MentionRepo : BaseRepo<MentionRepo.ApiService>() {

    /**
     * The only use of type is the comparison with "read", so any other string, including an empty
     * one, gives the unread list; isMe picks the query variant limited to the user's own mentions.
     */
    fun getMentions(type: String, isMe: Boolean): DataSource.Factory<Int, ComposedMention> {
        if (isMe) {
            return switAppDataBase.mentionDao().getMentionsMe(type == "read")
        }
        return switAppDataBase.mentionDao().getMentions(type == "read")
    }

    /**
     * Works like getMentions, with the query restricted to the given workspace ID.
     */
    fun getMentionsByWs(wsID: String, type: String, isMe: Boolean): DataSource.Factory<Int, ComposedMention> {
        if (isMe) {
            return switAppDataBase.mentionDao().getMentionsByWsMe(wsID, type == "read")
        }
        return switAppDataBase.mentionDao().getMentionsByWs(wsID, type == "read")
    }


    override fun ApiClass(): Class<ApiService> = ApiService::class.java
    interface ApiService : ActionHandler {
        /**
         * offset_mention_id carries the ID of the oldest mention already loaded; when it is null,
         * the first page is requested.
         */
        @GET("/v5/mention.list")
        fun getMentionList(
                @Query("filter") filter: String = "",
                @Query("offset_mention_id") offset: String? = null,
                @Query("ws_id") wsId: String? = null,
                @Query("is_me") isMe: Boolean = false,
                @Query("limit") limit: Int = 100
        ): Call<SwitBaseResult<MentionResult>>

        @POST("/v5/mention.read")
        @FormUrlEncoded
        fun markAsRead(
                @Field("mention_ids") id: String? = null,
                @Field("offset_mention_id") offsetID: String? = null,
                @Field("ws_id") wsId: String? = null,
                @Field("is_me") isMe: Boolean = false
        ): Call<SwitBaseResult<MentionResult>>

        @POST("/v5/mention.validate")
        @FormUrlEncoded
        fun validateMention(
                @Field("mention_id") id: String = "",
                @Field("ws_id") wsId: String? = null
        ): Call<SwitBaseResult<MentionResult>>
    }

    /**
     * mention is the paging cursor: null loads the first page, and otherwise the page after that
     * mention is loaded; callback receives the outcome from inside the success transaction or from
     * the failure and error handlers.
     */
    fun getMentionRemote(mention: ComposedMention?, wsID: String, filteredWsID:String, type: String, isMe:Boolean, callback: (ResultState<Any>) -> Unit) {
        // Only premium companies may filter by another workspace
        var tempWsID = filteredWsID
        if (!Company.isPremium()) {
            tempWsID = wsID
        }
        requestAsync({
            // The first page requests 90 items and each later page requests 30.
            apiService.getMentionList(type, mention?.mention?.mentionID, tempWsID, isMe, if (mention == null) 90 else 30)
        },
                failure = { t ->
                    callback(ResultState.onFail(t))
                },
                onErrorCode = { code, message ->
                    callback(ResultState.onError(code, message ?: ""))
                }
        ) {
            switAppDataBase.withTransaction {
                val result = it.body()
                val items = result?.data?.items ?: emptyList()
                val list = items.map {
                    // A non-empty filter workspace is stamped on every item; otherwise the
                    // workspace is read from the ws_id key of the item's notiData JSON.
                    it.wsID = if(tempWsID.isNotEmpty()) tempWsID else JSONObject(it.notiData).optString("ws_id")
                    it.type = it.refData.type
                    it.isMe = it.mentionType == "me"
                    it
                }

                val dao = switAppDataBase.mentionDao()
                val mentionIsRead = type == "read"
                // The local list to compare is chosen by case: with a cursor and results, rows
                // dated between the last fetched item and the cursor; for the first page, every
                // row with this read state; with a cursor but an empty page, nothing, so nothing
                // is deleted.
                val mentionList = if (mention != null && list.isNotEmpty()) {
                    if (isMe) {
                        dao.getBetweenMentionsByMe(mentionIsRead, list.last().date, mention!!.mention!!.date)
                    } else {
                        dao.getBetweenMentions(mentionIsRead, list.last().date, mention!!.mention!!.date)
                    }
                } else if (mention == null) {
                    if (isMe) {
                        dao.getMentionsByMe(mentionIsRead)
                    } else {
                        dao.getAllMentions(mentionIsRead)
                    }
                } else {
                    emptyList()
                }
                // Rows that ListDiffUtil.difference returns for the local and fetched lists are
                // deleted before the page is inserted.
                val findRemoved = ListDiffUtil.difference(mentionList, list)
                if (findRemoved.isNotEmpty())
                    dao.deleteWithSubList(*findRemoved.toTypedArray())
                dao.insertWithSubList(*list.toTypedArray())
                // The third argument tells the caller whether this page returned any items.
                callback(ResultState.onSuccess(MentionResultData(type, isMe, list.isNotEmpty())))
            }
        }

    }


    /**
     * When the server returns no items, updateAll runs instead of updating specific IDs; action is
     * called inside the transaction after the update.
     */
    fun markAsRead(id: String? = null, offsetID: String? = null, wsID: String? = null, isMe:Boolean =false, action: () -> Unit) {
        requestAsync({
            apiService.markAsRead(id, offsetID, wsID, isMe)
        }) {
            switAppDataBase.withTransaction {
                val items = it.body()?.data?.items ?: emptyList()
                if (items.isNullOrEmpty()) {
                    switAppDataBase.mentionDao().updateAll()
                } else {
                    switAppDataBase.mentionDao().setMentionRead(items.map { it.mentionID })
                }
                action()
            }
        }
    }

    /**
     * The error callback passes only the code and drops the message, and onSuccess is called only
     * when the response body is non-null.
     */
    fun validateMention(mentionID: String, wsID: String, responseImpl: BaseRepo.RequestCallback<SwitBaseResult<MentionResult>>) {
        requestAsync({
            apiService.validateMention(mentionID, wsID)
        }, failure = { t -> responseImpl.onFailure(t) }, onErrorCode = { i: Int, s: String? -> responseImpl.onErrorCode(i) }) { t ->
            t?.body()?.let { it -> responseImpl.onSuccess(it) }
        }
    }
}

/*
 * Keeps a local Room cache of ideas in step with the server's idea, bookmark and task-conversion
 * endpoints. Network methods pass a Retrofit call from ApiService to requestAsync and report
 * through a ResultState callback; several of them also write the returned ideas into ideaDao
 * inside withTransaction. Local-only suspend methods change rows directly, and both reaction
 * helpers run through updateIdea(msgID, action), which reads, transforms and writes one row in a
 * single transaction. The paged and LiveData getters return ideaDao queries directly, so observers
 * see whatever these writes store.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import util.ListDiffUtil

class IdeaRepo : BaseRepo<IdeaRepo.ApiService>() {

    /**
     * Fetches one page, using the anchor idea's seq as the offset, then reconciles the cache with
     * it. Error codes go to the callback; other failures do not.
     */
    fun getIdeas(chID: String, idea: Idea? = null, list: ArrayList<Idea>? = null, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
            block = { apiService.getV5Ideation(chID, idea?.seq) },
            onErrorCode = { code, _ -> callback(ResultState.onError(code = code)) },
            success = { res ->
                val datas = res.body()?.datas ?: listOf()
                switAppDataBase.withTransaction {
                    val ideaDao = switAppDataBase.ideaDao()
                    // With an anchor and a non-empty page, only cached rows created between the
                    // anchor and the page's last item are compared, so rows outside this page
                    // stay. With no anchor, the whole channel is compared. With an anchor but an
                    // empty page, nothing is deleted.
                    val diff = when {
                        idea != null && datas.isNotEmpty() -> ListDiffUtil.difference(ideaDao.getBetweenIdeas(chID, idea.created, datas.last().created), datas)
                        idea == null -> ListDiffUtil.difference(ideaDao.getAllByChID(chID), datas)
                        else -> listOf()
                    }
                    // Rows that ListDiffUtil.difference returns are removed together with their
                    // sub-lists before the page is written back.
                    if (diff.isNotEmpty()) {
                        ideaDao.deleteWithSubList(*diff.toTypedArray())
                    }
                    // The insert runs even when the page is empty. The callback fires inside the
                    // transaction block, before withTransaction returns.
                    ideaDao.insertWithSubList(*datas.toTypedArray())
                    callback(ResultState.onSuccess(""))
                }
            }
        )
    }

    /**
     * Paged source filtered by both workspace and channel, for a paging adapter to observe.
     */
    fun getAll(wsID: String, chID: String): DataSource.Factory<Int, UserIdea> {
        return switAppDataBase.ideaDao().getAll(wsID, chID)
    }

    suspend fun getLocalIdea(msgID: String): UserIdea? {
        return switAppDataBase.ideaDao().getIdeaByMsgID(msgID)
    }

    fun getIdeaByID(msgID: String): LiveData<Idea> {
        return switAppDataBase.ideaDao().getIdeaByID(msgID)
    }

    fun getLocalIdeaContents(msgID: String): DataSource.Factory<Int, UserIdea> {
        return switAppDataBase.ideaDao().getIdea(msgID)
    }

    fun createIdea(chID: String, content: String, assets: List<String>?, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = {
                    apiService.createV5Ideation(
                            chID = chID,
                            content = content,
                            asset = if (assets.isNullOrEmpty()) null else assets
                    )
                },
                failure = { erro -> callback(ResultState.onFail(erro)) },
                onErrorCode = { code, message -> callback(ResultState.onError(code = code, message = message ?: "")) },
                success = { res ->
                    res.body()?.data?.let { callback(ResultState.onSuccess(it)) }
                }
        )
    }

    /**
     * Posts the conversion body as JSON. On success, the callback gets the IdeaActionResult from
     * the body's data.
     */
    fun valviDexConvertToTask(convertToTaskBody: ConvertToTaskBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = { apiService.valviDexConvertTaskCreate(convertToTaskBody) },
                onErrorCode = { code, message -> callback(ResultState.onError(code = code, message = message ?: "")) },
                success = { res ->
                    res.body()?.data?.let { callback(ResultState.onSuccess(it)) }
                }
        )
    }

    /**
     * Unlike createIdea, success passes the whole response body to the callback rather than its
     * data. The cache is not updated here.
     */
    fun updateIdea(chID: String, msgID: String, content: String, assets: List<String>?, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = {
                    apiService.editV5Ideation(
                            chID = chID,
                            content = content,
                            msgID = msgID,
                            asset = if (assets.isNullOrEmpty()) null else assets
                    )
                },
                failure = { erro -> callback(ResultState.onFail(erro)) },
                success = { res ->
                    res.body()?.let { callback(ResultState.onSuccess(it)) }
                }
        )
    }

    /**
     * Fetches one message and upserts it. The row is updated if a cached row exists for msgID and
     * inserted otherwise. The callback runs after the transaction has finished, so readers see the
     * stored row.
     */
    fun getIdea(msgID: String, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = { apiService.getIdea(msgID) },
                failure = { erro -> callback(ResultState.onFail(erro)) },
                onErrorCode = { code, message -> callback(ResultState.onError(code = code, message = message ?: "")) },
                success = { res ->
                    res.body()?.let { res -> res.data?.let { data ->

                        switAppDataBase.withTransaction {
                            val ideaDao = switAppDataBase.ideaDao()
                            val idea = ideaDao.getIdeaByMsgID(msgID)
                            // Checking for an existing row first keeps the update and insert paths
                            // apart within the same transaction.
                            if(idea != null) {
                                ideaDao.update(data)
                            } else {
                                ideaDao.insert(data)
                            }
                        }
                        callback(ResultState.onSuccess(data))
                    } }
                }
        )
    }

    /**
     * The local row is removed only after the server call succeeds. The suspend callback runs
     * inside the same transaction as that delete.
     */
    fun deleteIdea(refID: String, callback: suspend () -> Unit) {
        requestAsync(
                block = { apiService.deleteIdea(refID) },
                success = {
                    switAppDataBase.withTransaction {
                        switAppDataBase.ideaDao().deleteIdea(refID)
                        callback()
                    }
                }
        )
    }

    /**
     * isBookmark picks the create or delete endpoint. On success, the local bookmark flag is
     * patched with a raw query built by QueryConst. The caller gets no result.
     */
    fun setBookmark(wsID: String, refID: String, refType: String, isBookmark: Boolean) {
        requestAsync(
                block = {
                    if (isBookmark) apiService.setBookmark(wsID, refID, refType)
                    else apiService.removeBookmark(wsID, refID, refType)
                },
                success = {
                    switAppDataBase.ideaDao().updateIdeaBookmark(QueryConst.IDEA_QUERY.updateBookmarkQuery(refID, isBookmark))
                }
        )
    }

    /**
     * Local-only insert with no server call.
     */
    suspend fun createIdea(idea: Idea) {
        switAppDataBase.withTransaction {
            switAppDataBase.ideaDao().insert(idea)
        }
    }

    /**
     * Reconciles a whole channel with a full item list, the same way getIdeas does when it has no
     * anchor.
     */
    private suspend fun initInsert(chID: String, items: ArrayList<Idea>) {
        switAppDataBase.withTransaction {
            val ideaDao = switAppDataBase.ideaDao()
            val entity = ideaDao.getAllByChID(chID)
            val diff = ListDiffUtil.difference(entity, items)
            if (diff.isNotEmpty()) {
                ideaDao.deleteWithSubList(*diff.toTypedArray())
            }
            ideaDao.insertWithSubList(*items.toTypedArray())
        }
    }

    /**
     * Overwrites the stored comment count with count through a raw query.
     */
    suspend fun updateCommentCount(count: Int, msgID: String) {
        switAppDataBase.withTransaction {
            switAppDataBase.ideaDao().updateCommentCount(QueryConst.IDEA_QUERY.updateCommentCount(count, msgID))
        }
    }

    /**
     * Writes the idea's fields through a raw query built from the whole Idea.
     */
    suspend fun updateIdea(idea: Idea) {
        switAppDataBase.withTransaction {
            switAppDataBase.ideaDao().updateIdea(QueryConst.IDEA_QUERY.updateIdea(idea))
        }
    }

    suspend fun deleteIdea(idea: Idea) {
        switAppDataBase.withTransaction {
            switAppDataBase.ideaDao().deleteIdea(idea.msgID)
        }
    }

    // Loads the stored idea, applies the action and stores the result; null when nothing was stored
    suspend fun updateIdea(msgID: String, action: (Idea) -> Idea?): Unit? {
        // The read and the write share one transaction. The result is null when no row matches
        // msgID or when action returns null, and in either case nothing is written.
        return switAppDataBase.withTransaction {
            switAppDataBase.ideaDao().getByMsgID(msgID)
                    ?.let { action(it) }
                    ?.let { switAppDataBase.ideaDao().update(it) }
        }
    }

    /**
     * The list is a copy, but its Reaction objects are the stored ones and are mutated in place.
     * Example: value "x" with users [a]; adding b gives users [a, b] and count 2. Adding a again
     * changes nothing. A new value is added with count 1 and only userID.
     */
    suspend fun addReaction(msgID: String, userID: String, value: String) {
        updateIdea(msgID) { idea ->
            val list = ArrayList(idea.reactions ?: listOf())
            val reaction = list.firstOrNull { it.value == value }
            if (reaction == null) {
                list.add(Reaction(1, value, listOf(userID)))
            } else {
                val indexOf = list.indexOf(reaction)
                if (!reaction.users.contains(userID)) {
                    reaction.users = reaction.users + userID
                    // count is recomputed from the users list rather than incremented, so it
                    // always equals the number of distinct users added here.
                    reaction.count = reaction.users.size
                }
                list[indexOf] = reaction
            }
            idea.reactions = list.toList()
            idea
        }
    }

    /**
     * Example: value "x" with users [a, b]; removing a leaves [b] and count 1. With users [a],
     * removing a gives count 0, and the entry is dropped. An unknown value leaves the list as it
     * was, but the idea is still written back.
     */
    suspend fun deleteReaction(msgID: String, userID: String, value: String) {
        updateIdea(msgID) { idea ->
            val list = ArrayList(idea.reactions ?: listOf())
            list.firstOrNull { it.value == value }?.let { reaction ->
                val indexOf = list.indexOf(reaction)
                if (reaction.users.contains(userID)) {
                    // A new list is built for the removal, so users is never changed through the
                    // stored list reference.
                    val users = ArrayList(reaction.users)
                    users.remove(userID)
                    reaction.users = users
                    reaction.count = reaction.users.size
                }
                // A reaction without users is dropped
                if (reaction.count == 0) {
                    list.removeAt(indexOf)
                } else {
                    list[indexOf] = reaction
                }
            }
            idea.reactions = list.toList()
            idea
        }
    }


    /**
     * Retrofit endpoints for ideas. Each method returns a Call that requestAsync runs.
     */
    interface ApiService : ActionHandler {
        /**
         * The offset is the seq of the idea to page from; a null offset is omitted from the query.
         * Pages are 120 items by default.
         */
        @GET("/api/v5/idea.list")
        fun getV5Ideation(
                @Query("ch_id") chID: String,
                @Query("offset") offset: String? = null,
                @Query("limit") limit: Int = 120
        ): Call<SwitBaseResult<Idea>>

        /**
         * body_type defaults to "json_string" for both edit and create.
         */
        @FormUrlEncoded
        @POST("/api/v5/idea.update")
        fun editV5Ideation(
                @Field("ch_id") chID: String,
                @Field("msg_id") msgID: String,
                @Field("content") content: String,
                @Field("assets") asset: List<String>? = null,
                @Field("body_type") bodyType: String = "json_string"
        ): Call<SwitBaseResult<Idea>>

        @FormUrlEncoded
        @POST("/api/v5/idea.create")
        fun createV5Ideation(
                @Field("ch_id") chID: String,
                @Field("content") content: String,
                @Field("assets") asset: List<String>? = null,
                @Field("body_type") bodyType: String = "json_string"
        ): Call<SwitBaseResult<Idea>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.create")
        fun setBookmark(
                @Field("ws_id") wsID: String,
                @Field("ref_id") refID: String,
                @Field("ref_type") refType: String
        ): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.delete")
        fun removeBookmark(
                @Field("ws_id") wsID: String,
                @Field("ref_id") refID: String,
                @Field("ref_type") refType: String
        ): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/idea.delete")
        fun deleteIdea(@Field("msg_id") id: String = ""): Call<SwitBaseResult<Any>>

        @GET("api/v5/message.info")
        fun getIdea(@Query("msg_id") id: String = ""): Call<SwitBaseResult<Idea>>

        @POST("/api/v5/contents.convert.task.create")
        fun valviDexConvertTaskCreate(@Body convertToTaskBody: ConvertToTaskBody): Call<SwitBaseResult<IdeaActionResult>>
    }

    /**
     * Gives BaseRepo the Class object of ApiService, the type it is parameterized with.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java
}

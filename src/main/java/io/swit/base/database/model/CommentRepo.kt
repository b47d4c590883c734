/*
 * Keeps comments stored in the Room database in step with the server's comment endpoints. Fetch
 * methods call an ApiService endpoint through BaseRepo's requestAsync and, on success, write the
 * returned list inside a database transaction. Delete methods call the server first and remove the
 * local row only from the success handler, unless isOnlyLocal asks for a local-only change; edit
 * methods pass the response body to a callback. Send methods report results through a callback
 * and, when the request fails or returns an error code, mark the local comment keyed by the client
 * id as failed. Pending and failed status changes are launched as background jobs, so they land
 * after the caller has returned.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import app.dialog.JobRegistry
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.CommentRepo.ApiService
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Binds BaseRepo to ApiService, so apiService inside every requestAsync block is that Retrofit
 * interface.
 */
class CommentRepo : BaseRepo<ApiService>() {

    /**
     * Loads contents under parentID in roomID. A null lastItem sends an empty offset_contents_id;
     * otherwise the last loaded comment's cmtID is sent as the offset. When the body, data or
     * roomChats is null the success handler returns early, nothing is saved and callback is never
     * called. A null callback is replaced by a no-op before saveValviDexComments runs in the
     * transaction.
     */
    suspend fun getValviDexComments(roomID: String, parentID: String, lastItem: Comment? = null, callback: ((Boolean) -> Unit)?) {
        requestAsync(block = {
            apiService.getValviDexComments(roomID = roomID, parentID = parentID, offsetContentsID = lastItem?.cmtID ?: "")
        }, success = {
            val data = it.body()?.data?.roomChats ?: return@requestAsync
            switAppDataBase.withTransaction {
                saveValviDexComments(data, parentID, callback ?: {})
            }
        })
    }

    /**
     * With isOnlyLocal the row for contents_id is removed at once and nothing is sent; otherwise
     * the local delete runs only inside the success handler, so the row is removed only once the
     * server call succeeds.
     */
    suspend fun deleteValviDexComment(contentNormalBody: ContentNormalBody, isOnlyLocal: Boolean = false) {
        if (isOnlyLocal)
            deleteComment(contentNormalBody.contents_id)
        else {
            requestAsync(block = {
                apiService.deleteContent(contentNormalBody)
            }, success = {
                deleteComment(contentNormalBody.contents_id)
            })
        }
    }

    /**
     * Removes a single row by id in its own transaction; each delete-by-id path in this class ends
     * here.
     */
    suspend fun deleteComment(cmtID: String) {
        switAppDataBase.withTransaction {
            switAppDataBase.commentDao().deleteComment(cmtID)
        }
    }

    /**
     * Only a non-null response body is wrapped in ResultState.onSuccess for the callback; a null
     * body means the callback is never called, and the stored row is not changed here.
     */
    suspend fun editValviDexComment(contentUpdateBody: ContentUpdateBody, callback: suspend (ResultState<Any>) -> Unit) {
        requestAsync(block = {
            apiService.updateContent(contentUpdateBody)
        }, success = {
            it.body()?.let { data ->
                callback.invoke(ResultState.onSuccess(data))
            }
        })
    }

    /**
     * Uses the DAO's deleteWithSubList on a Comment already in hand, rather than deleting by id as
     * deleteComment(cmtID) does.
     */
    suspend fun deleteComment(comment: Comment, prjID: String, taskID: String) {
        switAppDataBase.withTransaction {
            switAppDataBase.commentDao().deleteWithSubList(comment)
        }
    }

    /**
     * Copies only modified, body, rich and cmtAssets from the given comment onto the stored row
     * with the same cmtID, so every other stored field survives an edit. If no row has that cmtID,
     * run is skipped and the transaction yields null.
     */
    suspend fun updateComment(comment: Comment, isDM: Boolean = false) =
            switAppDataBase.withTransaction {
                switAppDataBase.commentDao().getByCmtID(comment.cmtID)?.run {
                    modified = comment.modified
                    body = comment.body
                    rich = comment.rich
                    cmtAssets = comment.cmtAssets
                    switAppDataBase.commentDao().update(this)
                }
            }

    /**
     * Loads the row, applies action to it and writes back whatever action returns. The action may
     * change and return this, return a new Comment, or return null to skip the update; a missing
     * row also skips it.
     */
    suspend fun updateComment(cmtID: String, action: Comment.() -> Comment?) =
            switAppDataBase.withTransaction {
                switAppDataBase.commentDao().getByCmtID(cmtID)?.action()?.let {
                    switAppDataBase.commentDao().update(it)
                }
            }

    /**
     * Inserts the comment exactly as given, with no server call, inside a transaction.
     */
    suspend fun createPreviewComment(comment: Comment) {
        switAppDataBase.withTransaction {
            switAppDataBase.commentDao().insert(comment)
        }
    }

    /**
     * Delegates to insertOrDeleteInInTransaction, passing this repository, while the transaction
     * is open.
     */
    suspend fun createComment(comment: Comment, prjID: String, taskID: String) {
        switAppDataBase.withTransaction {
            insertOrDeleteInInTransaction(prjID, taskID, this@CommentRepo, comment)
        }
    }

    /**
     * These three DAO calls run without withTransaction, unlike the writes above.
     */
    suspend fun deleteFailComment(parentID: String) {
        switAppDataBase.commentDao().deleteFailComment(parentID)
    }

    suspend fun deletePendingCmt(msgID: String) {
        switAppDataBase.commentDao().deletePendingCmtByMsg(msgID)
    }

    suspend fun updatePendingCmt(msgID: String) {
        switAppDataBase.commentDao().updatePendingCmtByMsg(msgID)
    }

    /**
     * Fetches approval comments for parentID, using lastItem's cmtID as offset or an empty string
     * when lastItem is null. Each ApprovalComment is converted to a Comment and the list is saved
     * under parentID in one transaction; a null data list saves nothing.
     */
    suspend fun getApprovalComments(parentID: String, lastItem: Comment? = null) {
        requestAsync(block = {
            apiService.getApprovalComment(parentId = parentID, offset = lastItem?.cmtID ?: "")
        }, success = {
            it.body()?.data?.map {
                ApprovalComment.toComment(it)
            }?.let { comments ->
                switAppDataBase.withTransaction {
                    saveApprovalComments(parentID, comments)
                }
            }
        })
    }

    /**
     * Same offset rule as getApprovalComments, against getV5Comment. Each returned comment with a
     * null notiJson gets a default NotiJson before saving, so rows written here never hold a null
     * notiJson. A null datas list means no save and no callback; a null callback becomes a no-op.
     */
    suspend fun getComments(parentID: String, lastItem: Comment? = null, callback: ((Boolean) -> Unit)?) {
        requestAsync(block = {
            apiService.getV5Comment(parentId = parentID, offset = lastItem?.cmtID ?: "")
        }, success = {
            it.body()?.datas?.map {
                it.apply {
                    notiJson = notiJson ?: NotiJson()
                }
            }?.let { comments ->
                switAppDataBase.withTransaction {
                    saveComments(parentID, comments, callback ?: {})
                }
            }
        })
    }

    suspend fun requestDeleteComment(cmtID: String, isOnlyLocal: Boolean = false) {
        // Like deleteValviDexComment, the remote branch removes the local row once the request succeeds.
        if (isOnlyLocal)
            deleteComment(cmtID)
        else {
            requestAsync(block = { apiService.deleteComment(cmtID) }, success = { deleteComment(cmtID) })
        }
    }

    /**
     * Same local-only and remote rules as requestDeleteComment, but the server call also needs
     * approvalID; the local row is still removed by cmtID alone.
     */
    suspend fun requestDeleteApprovalComment(cmtID: String, approvalID: String, isOnlyLocal: Boolean = false) {
        if (isOnlyLocal)
            deleteComment(cmtID)
        else {
            requestAsync(block = { apiService.deleteApprovalComment(cmtID, approvalID) }, success = { deleteComment(cmtID) })
        }
    }

    /**
     * Callback handling matches editValviDexComment: it fires only for a non-null body, and the
     * stored row is not changed here.
     */
    suspend fun editComment(cmtID: String, content: String, assets: List<String>? = null, callback: suspend (ResultState<Any>) -> Unit) {
        requestAsync(block = { apiService.editComment(content = content, cmtID = cmtID, assets = assets) }, success = {
            it.body()?.let { data ->
                callback.invoke(ResultState.onSuccess(data))
            }
        })
    }

    /**
     * No assets are passed, so the endpoint's default empty string is sent for that field.
     */
    suspend fun editApprovalComment(cmtID: String, approvalId: String, content: String, callback: suspend (ResultState<Any>) -> Unit) {
        requestAsync(block = { apiService.editApprovalComment(cmtID = cmtID, approvalID = approvalId, content = content) }, success = {
            it.body()?.let { data ->
                callback.invoke(ResultState.onSuccess(data))
            }
        })
    }

    /**
     * MSG群組回覆留言（含附件）
     * */
    fun sendChatComment(clientID: String, content: String, msgID: String, list: List<String>? = null, callback: (ResultState<Any>) -> Unit) {
        // The clientID doubles as the cmtID of the local comment, so failure and onErrorCode both
        // mark that row failed through setCommentToFailed. On success the response body goes to
        // the callback with no local write here.
        requestAsync(
                block = { apiService.sendV5Cmt(clientId = clientID, content = content, assets = list, msgId = msgID) },
                failure = {
                    setCommentToFailed(clientID)
                },
                onErrorCode = { _, _ ->
                    setCommentToFailed(clientID)
                },
                success = {
                    it.body()?.let { data ->
                        callback.invoke(ResultState.onSuccess(data))
                    }
                }
        )
    }

    /**
     * Task留言
     * */
    fun sendTaskComment(clientID: String, content: String, msgID: String, list: List<String>? = null, callback: (ResultState<Any>) -> Unit) {
        // Same flow as sendChatComment, except msgID is sent as task_id.
        requestAsync(
                block = { apiService.sendV5TaskCmt(clientId = clientID, content = content, assets = list, taskId = msgID) },
                failure = {
                    setCommentToFailed(clientID)
                },
                onErrorCode = { _, _ ->
                    setCommentToFailed(clientID)
                },
                success = {
                    it.body()?.let { data ->
                        callback.invoke(ResultState.onSuccess(data))
                    }
                }
        )
    }

    /**
     * Approval留言
     * */
    fun sendApprovalComment(clientID: String, content: String, approvalId: String, list: List<String>? = null, callback: (ResultState<Any>) -> Unit) {
        // On success the converted ApprovalComment, the callback and clientID go to
        // saveSentApprovalComment; a null data field means nothing reaches the callback from here.
        requestAsync(
                block = { apiService.sendApprovalCmt(content = content, approvalId = approvalId, clientID = clientID, assets = list) },
                failure = {
                    setCommentToFailed(clientID)
                },
                onErrorCode = { _, _ ->
                    setCommentToFailed(clientID)
                },
                success = {
                    it.body()?.data?.let { data ->
                        saveSentApprovalComment(callback, ApprovalComment.toComment(data), clientID)
                    }
                }
        )
    }

    fun sendContentComment(contentBody: ContentBody, callback: (ResultState<Any>) -> Unit) {
        // Falls back to an empty string when properties or its clientID is null, so both failure
        // handlers always have an id to pass.
        val clientID = contentBody.properties?.clientID ?: ""
        requestAsync(
            block = { apiService.createContent(contentBody) },
            failure = {
                setCommentToFailed(clientID)
            },
            onErrorCode = { _, _ ->
                setCommentToFailed(clientID)
            },
            success = {
                it.body()?.data?.let { roomChat ->
                    Comment.toComment(roomChat).let { comment ->
                        switAppDataBase.withTransaction(CommentRepoSendContentComment41(this@CommentRepo, comment))
                        // Runs after withTransaction returns, so the callback sees the converted
                        // comment only once that transaction has finished.
                        callback.invoke(ResultState.onSuccess(comment))
                    }
                }
            }
        )
    }

    /**
     * Same failure marking as the other send methods; the raw response body is passed to the
     * callback.
     */
    suspend fun sendIdeaComment(clientID: String, content: String, msgID: String, assets: List<String>? = null, callback: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = { apiService.sendIdeaComment(clientID = clientID, content = content, assets = assets, msgID = msgID) },
                failure = {
                    setCommentToFailed(clientID)
                },
                onErrorCode = { _, _ ->
                    setCommentToFailed(clientID)
                },
                success = {
                    it.body()?.let { data ->
                        callback.invoke(ResultState.onSuccess(data))
                    }
                })
    }

    /**
     * Direct DAO read, with no transaction and no server call.
     */
    suspend fun getByCmtID(cmtID: String) =
            switAppDataBase.commentDao().getByCmtID(cmtID)

    suspend fun addReaction(cmtID: String, msgID: String, userID: String, value: String) {
        updateComment(cmtID = cmtID) {
            this
        }
    }

    suspend fun deleteReaction(cmtID: String, msgID: String, userID: String, value: String) {
        updateComment(cmtID = cmtID) {
            this
        }
    }


    /**
     * Returns at once; the status change runs later on an IO job from JobRegistry in its own
     * transaction, so callers cannot expect the row to have changed right after this call.
     */
    fun setCommentToPending(cmtID: String) {
        JobRegistry.launchIoJob {
            switAppDataBase.withTransaction {
                switAppDataBase.commentDao().updateToPendingCmt(cmtID)
            }
        }
    }

    /**
     * Called with the client id by the failure and onErrorCode handlers of all five send methods.
     * The write goes through the DAO's updatePendingCmt and, like setCommentToPending, happens
     * asynchronously.
     */
    fun setCommentToFailed(cmtID: String) {
        JobRegistry.launchIoJob {
            switAppDataBase.withTransaction {
                switAppDataBase.commentDao().updatePendingCmt(cmtID)
            }
        }
    }

    /**
     * Non-suspending reads passed straight through from the DAO.
     */
    fun getCommentByID(cmtID: String) =
            switAppDataBase.commentDao().getCommentByID(cmtID)

    fun getLocalComments(parentID: String) =
            switAppDataBase.commentDao().getLocalAllByParentID(parentID)

    fun getAllCommentList(parentID: String) =
            switAppDataBase.commentDao().getAllCommentList(parentID)

    /**
     * Replaces the stored comments of parentID with items in one transaction: stored rows not
     * equal to any item are deleted with their sub lists, then every item is inserted. Example:
     * stored A, B, C and items B, C, D give deleteList [A]; A is deleted and B, C, D are inserted.
     * The subtraction uses Comment's equals, so a stored row that differs from its incoming
     * version also lands in deleteList before being inserted again.
     */
    private suspend fun initInsert(parentID: String, items: ArrayList<Comment>) {
        switAppDataBase.withTransaction {
            // local comments of this parent that are not in the new list
            val deleteList = switAppDataBase.commentDao().getAllByParentID(parentID) - items
            if (deleteList.isNotEmpty()) {
                switAppDataBase.commentDao().deleteWithSubList(*deleteList.toTypedArray())
            }
            // The insert runs after the delete, so an item whose stored copy was just deleted is
            // written back.
            switAppDataBase.commentDao().insertWithSubList(*items.toTypedArray())
        }
    }

    /**
     * Supplies the ApiService interface class to BaseRepo.
     */
    override fun ApiClass() = ApiService::class.java

    /**
     * No success handler is passed, so the response is not used here.
     */
    fun getUrl(url: String) {
        requestAsync(block = {
            apiService.getUrl(url)
        })
    }

    interface ApiService : ActionHandler {
        @FormUrlEncoded
        @POST("/api/v5/idea.comment.create")
        fun sendIdeaComment(
                @Field("body_type") bodyType: String = "json_string",
                @Field("client_id") clientID: String = "",
                @Field("content") content: String,
                @Field("msg_id") msgID: String,
                @Field("assets") assets: List<String>? = null
        ): Call<SwitBaseResult<Comment>>

        @FormUrlEncoded
        @POST("/api/v5/message.comment.create")
        fun sendV5Cmt(
                @Field("body_type") bodytype: String = "json_string",
                @Field("client_id") clientId: String = "",
                @Field("content") content: String = "",
                @Field("msg_id") msgId: String = "",
                @Field("assets") assets: List<String>? = null
        ): Call<SwitBaseResult<Comment>>

        @FormUrlEncoded
        @POST("/api/v5/task.comment.create")
        fun sendV5TaskCmt(
                @Field("body_type") bodyType: String = "json_string",
                @Field("client_id") clientId: String = "",
                @Field("content") content: String,
                @Field("task_id") taskId: String,
                @Field("assets") assets: List<String>? = null
        ): Call<SwitBaseResult<Comment>>


        /**
         * Callers in this class set only approval_id and offset, so the default limit is always
         * sent.
         */
        @GET("/api/v5/approval.comment.list")
        fun getApprovalComment(
                @Query("approval_id") parentId: String,
                @Query("offset") offset: String = "",
                @Query("limit") limit: Int = 99999
        ): Call<SwitBaseResult<List<ApprovalComment>>>

        @FormUrlEncoded
        @POST("/api/v5/comment.delete")
        fun deleteComment(
                @Field("cmt_id") cmtID: String = ""
        ): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/approval.comment.delete")
        fun deleteApprovalComment(
                @Field("approval_cmt_id") cmtID: String = "",
                @Field("approval_id") approvalID: String = ""
        ): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/comment.update")
        fun editComment(
                @Field("body_type") bodyType: String = "json_string",
                @Field("client_id") clientID: String = "",
                @Field("content") content: String,
                @Field("cmt_id") cmtID: String,
                @Field("assets") assets: List<String>? = null,
        ): Call<SwitBaseResult<Comment>>

        /**
         * Here assets is a single string field, not a list as in the other form endpoints.
         */
        @FormUrlEncoded
        @POST("/api/v5/approval.comment.update")
        fun editApprovalComment(
                @Field("approval_cmt_id") cmtID: String,
                @Field("approval_id") approvalID: String = "",
                @Field("assets") assets: String = "",
                @Field("body_type") bodyType: String = "json_string",
                @Field("content") content: String
        ): Call<SwitBaseResult<ApprovalComment>>

        @FormUrlEncoded
        @POST("/api/v5/approval.comment.add")
        fun sendApprovalCmt(
                @Field("client_id") clientID: String,
                @Field("body_type") bodyType: String = "json_string",
                @Field("approval_id") approvalId: String = "",
                @Field("content") content: String,
                @Field("assets") assets: List<String>? = null
        ): Call<SwitBaseResult<ApprovalComment>>


        /**
         * Declared as a Comment result, yet getComments reads its datas list.
         */
        @GET("/api/v5/comment.list")
        fun getV5Comment(
                @Query("parent_id") parentId: String,
                @Query("offset") offset: String = "",
                @Query("limit") limit: Int = 99999
        ): Call<SwitBaseResult<Comment>>

        /**
         * The path starts with /v5 rather than /api/v5, like the contents endpoints below.
         */
        @GET("/v5/contents.list")
        fun getValviDexComments(
                @Query("room_id") roomID: String,
                @Query("parent_id") parentID: String = "",
                @Query("offset_contents_id") offsetContentsID: String = "",
                @Query("offset") offset: String = "",
                @Query("offset_order_type") offSetOrderType: String = "",
                @Query("limit") limit: Int = 999
        ): Call<SwitBaseResult<RoomChatResult>>

        @GET
        fun getUrl(@Url url: String): Call<SwitBaseResult<Any>>

        @POST("/v5/contents.create")
        fun createContent(@Body contentBody: ContentBody): Call<SwitBaseResult<RoomChat>>

        @POST("/v5/contents.update")
        fun updateContent(@Body contentBody: ContentUpdateBody): Call<SwitBaseResult<ContentsResult>>

        @POST("/v5/contents.delete")
        fun deleteContent(@Body contentBody: ContentNormalBody): Call<SwitBaseResult<Contents>>
    }
}

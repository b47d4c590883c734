/*
 * Keeps the local table of saved items in step with the server and serves it to paged lists.
 * getLocalSaved reads rows from Room as a paging DataSource. getSavedList posts one page request
 * through requestAsync. On success it writes that page into the saved table inside a single
 * transaction. The three remove methods each call a different endpoint, and on success they delete
 * the local row by savedID on an IO coroutine, then run the callback without waiting for that
 * delete.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class SavedRepo : BaseRepo<SavedRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java

    }

    /**
     * The channel/project delete is sent form-encoded, while the other calls post a JSON-style
     * body object.
     */
    interface ApiService : ActionHandler {
        @POST("/v5/company.saved.list")
        fun getSavedList(
            @retrofit2.http.Body data: SavedSendBody
        ): Call<SwitBaseResult<SavedResultContain>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.delete")
        fun channelOrProjectRemoveSaved(
            @Field("ws_id") wsID: String, @Field("ref_id") refID: String, @Field("ref_type") refType: String
        ): Call<SwitBaseResult<Any>>

        @POST("/v5/contents.unbookmark")
        fun dmRemoveSaved(
            @retrofit2.http.Body contentBody: ContentNormalBody
        ): Call<SwitBaseResult<Contents>>

        @POST("/api/v5/approval.bookmark.delete")
        fun approvalRemoveSaved(
            @retrofit2.http.Body approval: ApproveRequest
        ): Call<SwitBaseResult<Approval>>
    }

    fun getLocalSaved(type: String, filterWsIds: Array<String>): DataSource.Factory<Int, Saved> {

        // The workspace filter applies only to channel or project types with at least one
        // workspace ID. Any other type, or an empty array, falls back to getSaved(type) with no
        // workspace filter.
        return if ((type == Saved.TYPE_CHANNEL || type == Saved.TYPE_PROJECT) && filterWsIds.isNotEmpty()) {
            switAppDataBase.savedDao().getSavedFilter(QueryConst.SAVED_QUERY.filterSaved(filterWsIds.toMutableList(), type))
        } else {
            switAppDataBase.savedDao().getSaved(type)
        }
    }

    /**
     * Replaces the whole table with itemList atomically. Rows stored locally but not equal to any
     * item in itemList are deleted first, then every item is inserted.
     */
    private suspend fun initInsert(itemList: ArrayList<Saved>) {
        switAppDataBase.withTransaction {
            val savedDao = switAppDataBase.savedDao()

            //delete and remove offline
            val offLineList = savedDao.getAll()
            //clear data
            val diffList = offLineList.minus(itemList)
            if (diffList.isNotEmpty()) {
                savedDao.deleteWithSubList(*diffList.toTypedArray())
            }

            //insert data
            savedDao.insertWithSubList(*itemList.toTypedArray())
        }
    }

    /**
     * The callback is invoked only when a page comes back empty, with true. It is not called on
     * failure, on an error code, or after a non-empty page is stored.
     */
    fun getSavedList(sendBody: SavedSendBody, callback: (message: Boolean) -> Unit) {
        requestAsync(
            {
                apiService.getSavedList(sendBody)
            },
            failure = {},
            onErrorCode = { _, _ -> },
            success = {
                val result: SwitBaseResult<SavedResultContain>? = (it.body())
                val contain = result?.data
                switAppDataBase.withTransaction {
                    // A null body or null data writes nothing and never calls the callback.
                    if (contain != null) {
                        contain.infoList.forEach { item ->
                            when {
                                // For channel and project entries, the workspace ID is copied from
                                // the parsed value onto the item before storage. A parseValue of a
                                // different class would throw ClassCastException here.
                                item.bookmarkType == Saved.TYPE_CHANNEL -> {
                                    item.wsID = (item.parseValue as SavedChannelValue).wsID
                                    contain.offset = contain.offset
                                }

                                item.bookmarkType == Saved.TYPE_PROJECT -> {
                                    item.wsID = (item.parseValue as SavedProjectValue).wsID
                                    contain.offset = contain.offset
                                }
                            }
                        }
                        val dao = switAppDataBase.savedDao()
                        if (contain.infoList.isEmpty()) {
                            // On the first page, every row of this bookmark type is cleared, so an
                            // empty first response leaves that type empty locally.
                            if (sendBody.isFirstEnter) {
                                dao.deleteAll(sendBody.bookmark_type)
                            }
                            callback(true)
                        } else {
                            if (sendBody.isFirstEnter) {
                                dao.deleteAll(sendBody.bookmark_type)
                            }
                            //filter before insert
                            val offlineList = dao.getAllByType(sendBody.bookmark_type, contain.offset)
                            val diffList = offlineList.minus(contain.infoList)
                            if (diffList.isNotEmpty()) {
                                dao.deleteWithSubList(*diffList.toTypedArray())
                            }
                            //insert
                            contain.infoList.forEach {
                                // Stamping the page offset lets the next sync of the same page
                                // find these rows through getAllByType.
                                it.offset = contain.offset
                            }
                            dao.insertWithSubList(*contain.infoList.toTypedArray())
                        }
                    }
                }
            }
        )
    }

    fun channelOrProjectRemoveSaved(
        wsID: String,
        refID: String,
        refType: String,
        savedID: String,
        callback: () -> Unit
    ) {
        requestAsync(
            {
                apiService.channelOrProjectRemoveSaved(wsID, refID, refType)
            },
            success = {
                CoroutineScope(Dispatchers.IO).launch {
                    // The launch is not awaited, so callback() can run before the local row is
                    // actually gone.
                    switAppDataBase.savedDao().deleteSavedID(savedID)
                }
                callback()
            }
        )
    }

    fun dmRemoveSaved(sendBody: ContentNormalBody, savedID: String, callback: () -> Unit) {
        requestAsync(
            {
                apiService.dmRemoveSaved(sendBody)
            },
            success = {
                CoroutineScope(Dispatchers.IO).launch {
                    // Same ordering as the channel/project path: the local delete is launched,
                    // then the callback runs immediately.
                    switAppDataBase.savedDao().deleteSavedID(savedID)
                }
                callback()
            }
        )
    }

    fun approvalRemoveSaved(sendBody: ApproveRequest, savedID: String, callback: () -> Unit) {
        requestAsync(
            {
                apiService.approvalRemoveSaved(sendBody)
            },
            success = {
                CoroutineScope(Dispatchers.IO).launch {
                    // The local delete runs only after the server reports success. A failed
                    // request leaves the row in place.
                    switAppDataBase.savedDao().deleteSavedID(savedID)
                }

                callback()
            }
        )
    }

    /**
     * Plain local lookup that returns null when no user matches the ID.
     */
    suspend fun getUser(userID: String): User? {
        return switAppDataBase.userDao().getByID(userID)
    }

    suspend fun getChannels(wsID: String): List<Channel> {
        return switAppDataBase.channelDao().getChannelsByWsID(wsID)
    }
}

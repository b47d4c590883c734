/*
 * Keeps bookmarks in step between the server API and the local Room database. getBookmarks fetches
 * pages in a chain and collects them into one shared list. When paging ends, initInsert replaces
 * the stored bookmarks inside a single transaction. deleteBookmark removes a bookmark on the
 * server first and then locally. The other methods read bookmarks, channels and users straight
 * from the database.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class BookmarkRepo : BaseRepo<BookmarkRepo.ApiService>() {

    suspend fun initInsert(items: ArrayList<Bookmark>) {
        switAppDataBase.withTransaction {
            val bookmarkDao = switAppDataBase.bookmarkDao()
            val existed = bookmarkDao.getAll()
            // Stored rows that equal no incoming item are deleted. For example, stored A,B,C with
            // incoming B,C,D deletes only A.
            val delItems = existed - items
            if (delItems.isNotEmpty()) {
                bookmarkDao.deleteWithSubList(*delItems.toTypedArray())
            }

            // All incoming items are inserted, so rows found on both sides are written again.
            bookmarkDao.insertWithSubList(*items.toTypedArray())
        }
    }

    /**
     * The local row is deleted only after the server call succeeds, so a failed request leaves the
     * bookmark stored. The workspace domain is the last view flow's of viewFlowType.
     */
    fun deleteBookmark(refID: String? = null, refType: String? = null, bookmarkID: String, viewFlowType: Int = Const.VIEW_FLOW_TYPE.CHANNEL) {
        this@BookmarkRepo.requestAsync(block = {
            apiService.removeBookmark(viewFlowViewModel.getLastViewFlow(viewFlowType).wsDomain, refID, refType, bookmarkID)
        }, success = {
            this@BookmarkRepo.switAppDataBase.withTransaction {
                this@BookmarkRepo.switAppDataBase.bookmarkDao()
                    .deleteBookmark(bookmarkID)
            }
        })
    }

    // Loads pages of up to 100 bookmarks, then replaces the stored bookmarks with the collected items
    fun getBookmarks(wsID: String, type: String, seq: String? = null, items: ArrayList<Bookmark> = ArrayList(), callback: () -> Unit = {}) {
        this@BookmarkRepo.requestAsync(block = {
            apiService.getBookmarks(wsID, type, seq)
        }, success = {
            val list = it.body()?.datas ?: listOf()
            if ((seq == null && list.size < 100) || (seq != null && list.size < 100)) {
                items.addAll(list)
                initInsert(items)
                callback.invoke()
            } else if (list.isNotEmpty()) {
                items.addAll(list)
                // The last item's seq becomes the next offset, and the same items list is passed
                // on so the pages build up.
                getBookmarks(wsID, type, list.last().seq, items, callback)
            } else {
                initInsert(items)
                callback.invoke()
            }
        })
    }

    suspend fun getChannels(wsID: String) = switAppDataBase.channelDao().getChannelsByWsID(wsID)

    /**
     * The value "all" returns every bookmark; any other value filters by that type.
     */
    fun getLocalBookmarks(type: String) = (if (type == "all") switAppDataBase.bookmarkDao().getBookmarks() else switAppDataBase.bookmarkDao().getBookmarksWithType(type))

    suspend fun getUser(id  : String) = switAppDataBase.userDao().getByID(id)

    interface ApiService : ActionHandler {
        // The default limit of 100 matches the page size that getBookmarks uses to detect the last
        // page.
        @GET("/api/v5/bookmark.list")
        fun getBookmarks(@Query("ws_id") wsID: String,
                         @Query("ref_type") refType: String = "all",
                         @Query("offset") offset: String? = null,
                         @Query("limit") limit: Int = 100): Call<SwitBaseResult<Bookmark>>

        @DELETE("/v1/ws/{wsDomain}/bookmark")
        fun removeBookmark(@Path("wsDomain") wsDomain: String,
                          @Query("ref_id") refID: String? = null,
                          @Query("ref_type") refType: String? = null,
                          @Query("bookmark_id") bookmarkID: String = ""): Call<SwitBaseResult<Any>>
    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java
}

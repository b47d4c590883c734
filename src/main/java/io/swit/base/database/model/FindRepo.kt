/*
 * Combines locally stored search history with remote search calls. Local history is read through
 * Room DAOs, and each emitted list is mapped into ResultState.onSuccess. Saving a history row
 * inserts it and then trims the table inside one database transaction, so the count and the delete
 * both see the new row. Each remote search runs through requestAsync with three handlers that feed
 * one callback: failure, error code (a null message becomes an empty string), and success. The
 * success handler forwards body data only when it is non-null, so the callback is not invoked for
 * an empty body.
 */
package io.swit.base.database.model

import androidx.lifecycle.map
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class FindRepo : BaseRepo<FindRepo.ApiService>() {

    override fun ApiClass() = ApiService::class.java

    // Local Database (Cross workspace search)
    fun getSearchHistories() = switAppDataBase.crossWorkspaceSearchDao().getHistories().map {
        // Every emitted list becomes a success state; this mapping never produces a fail or error
        // state.
        ResultState.onSuccess(it)
    }

    suspend fun saveCrossWorkspaceSearchHistory(data: CrossWorkspaceSearchHistory) {
        // Insert and prune share one transaction, so readers never see the table above its cap.
        // The cap is 10: the 11th insert makes the count 11, which is over 10, so the row from
        // getOldData is deleted and 10 rows remain.
        switAppDataBase.withTransaction {

            // local insert and delete
            switAppDataBase.crossWorkspaceSearchDao().apply {
                insert(data)
                if (getCount() > 10) {
                    delete(getOldData())
                }
            }
        }
    }

    fun delete(obj: CrossWorkspaceSearchHistory) {
        switAppDataBase.crossWorkspaceSearchDao().delete(obj)
    }

    suspend fun deleteAll() {
        switAppDataBase.crossWorkspaceSearchDao().deleteAll()
    }

    // Cross workspace search
    suspend fun search(
        searchKeyword: String,
        filter: String = "all",
        subFilter: String = "",
        from: String = "0",
        cnt: String = "1",
        wsID: String = "",
        callback: (ResultState<Any>) -> Unit
    ) {
        requestAsync({
            // Premium companies call the V1 endpoint with cnt as a string and no workspace id.
            // Others call /workspace/search scoped to wsID, where cnt.toInt() throws
            // NumberFormatException for non-numeric text. Both leave sort at its default of
            // "recent".
            if (Company.isPremium())
                apiService.search(searchKeyword, filter, subFilter,from  = from, cnt = cnt)
            else apiService.search(searchKeyword, filter, subFilter, ws_id = wsID, from = from, cnt = cnt.toInt())
        }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        })
    }

    /**
     * Search in filter location api V5
     */
    fun searchInFilter(
        query: String,
        wsIDs: List<String>,
        callback: (ResultState<SearchInFilterResult>) -> Unit
    ) {
        requestAsync({
            // For premium companies an empty ws_ids list is sent instead of the given workspace
            // ids.
            apiService.searchInFilter(query, if (Company.isPremium()) listOf() else wsIDs)
        }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        })
    }

    fun searchV5(searchQuery: SearchQuery, callback: (ResultState<Any>) -> Unit) {
        // The SearchQuery object is sent as the POST body. Successful data is passed to the
        // callback typed as Any.
        requestAsync({
            apiService.searchV5(searchQuery)
        }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        })
    }

    // Local Database (Quick find)
    fun getSearchHistory(wsID: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE) =
        switAppDataBase.quickFindDao().getHistoryList(wsID, type).map {
            ResultState.onSuccess(it)
        }

    suspend fun saveSearchHistory(data: QuickFindSearchHistory) {
        switAppDataBase.withTransaction {
            switAppDataBase.quickFindDao().apply {
                insert(data)
                // The count is per workspace and type. COMPANY_TYPE is capped at 30. Any other
                // type is capped at 20, and pruning looks up the MEMBER_TYPE row through
                // getOldData. A null result from getOldData skips the delete.
                getCount(data.wsID, data.type).also {
                    if (data.type == QuickFindSearchHistory.COMPANY_TYPE) {
                        if (it > 30) getOldData(data.wsID)?.let { old -> delete(old) }
                    } else {
                        if (it > 20) getOldData(data.wsID, QuickFindSearchHistory.MEMBER_TYPE)?.let { old -> delete(old) }
                    }
                }
            }
        }
    }

    //delete data if search key match
    fun deleteBySearchText(text: String, type: Int = QuickFindSearchHistory.MEMBER_TYPE) {
        // Matches on text and type only, so matching rows are removed across every workspace.
        switAppDataBase.quickFindDao().delete(text, type)
    }

    fun deleteAll(wsID: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE) {
        // Clears one workspace's history for a single type, which defaults to COMPANY_TYPE.
        switAppDataBase.quickFindDao().deleteAll(wsID, type)
    }

    fun delete(obj: QuickFindSearchHistory) {
        switAppDataBase.quickFindDao().delete(obj)
    }

    interface ApiService : ActionHandler {
        /**
         * Search API V5
         */
        @GET("/v5/search.filter.locations")
        fun searchInFilter(
            @Query("query") query: String = "",
            @Query("ws_ids") wsIDs: List<String> = listOf()
        ): Call<SwitBaseResult<SearchInFilterResult>>

        /*
        * Search API V1
        * */
        @GET("/v1/workspace/search/v2")
        fun search(
            @Query("searchTxt") keyword: String,
            @Query("filter") filter: String = "all",
            @Query("subFilter") subFilter: String = "",
            @Query("sort") sort: String = "recent",
            @Query("from") from: String = "0",
            @Query("cnt") cnt: String = "100"
        ): Call<SwitBaseResult<CrossWorkspaceSearchResult>>

        /**
         * This overload is told apart from the V1 search by its required ws_id and its Int cnt. If
         * the caller gives no cnt, the default is 5000.
         */
        @GET("/workspace/search")
        fun search(
            @Query("searchTxt") query: String = "",
            @Query("filter") filter: String = "all",
            @Query("subFilter") subFilter: String? = null,
            @Query("cnt") cnt: Int = 5000,
            @Query("sort") sort: String = "recent",
            @Query("ws_id") ws_id: String,
            @Query("from") from: String = "0"
        ): Call<SwitBaseResult<CrossWorkspaceSearchResult>>

        /*
        * Search API V5
        * */
        @POST("/v5/search")
        fun searchV5(@retrofit2.http.Body searchQuery: SearchQuery): Call<SwitBaseResult<SearchResult>>
    }
}

package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import app.utils.toLikePattern
class BrowseWorkspaceRepo : BaseRepo<BrowseWorkspaceRepo.ApiService>() {

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface ApiService: ActionHandler {
        @GET("/v3/workspace/public")
        fun getNotIncludeWsList(@Query("seq") seq: String = "", @Query("cnt") cnt: Int):
                Call<SwitBaseResult<BrowseWorkspace>>
    }

    fun getBrowseWorkspace(seq: String, count: Int, callback: () -> Unit) {
        // Every outcome ends in callback, a success without a body included.
        requestAsync({ apiService.getNotIncludeWsList(seq, count) },
            failure = {
                callback()
            }, onErrorCode = { _, _ ->
                callback()
            }, success = {
                // Store the fetched workspaces locally, then notify the caller
                it.body()?.datas?.apply {
                    // The DAO write runs in one Room transaction; the callback fires after it has
                    // committed, so the stored list has been replaced.
                    switAppDataBase.withTransaction {
                        switAppDataBase.browseWorkspaceDao().initBrowseWorkspaceData(this)
                    }
                    callback()
                } ?: callback()
            })
    }

    /**
     * The query is turned into a LIKE pattern before the DAO lookup, so it matches against the
     * stored browse list.
     */
    fun getBrowseWorkspaceData(query: String) =
        switAppDataBase.browseWorkspaceDao().getBrowseWorkspaceList(query.toLikePattern())
}

/*
 * Joins the server's asset, file-search and shared-mail endpoints with the local Room asset table.
 * Each network method hands requestAsync from BaseRepo a block that builds the Retrofit call, plus
 * optional success, onErrorCode and failure lambdas. The delete methods remove the matching local
 * row inside a Room transaction on success, and only then run the caller's callback, so the
 * callback runs before that transaction commits. The read methods skip the network and return
 * DAO-backed DataSource.Factory or LiveData sources for paged or observed lists.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import error.EmptyException
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The type argument ties BaseRepo to ApiService, and ApiClass returns that same interface's Class
 * object.
 */
class AssetRepo : BaseRepo<AssetRepo.ApiService>() {
    interface ApiService : ActionHandler {
        @GET("/v1/ws/{wsDomain}/file")
        fun getFiles(
            @Path("wsDomain") domain: String,
            @Query("seq") seq: String? = null,
            @Query("code") code: String? = null,
            @Query("target_user_id") userID: String? = null,
            @Query("ch_id") chID: String? = null,
            @Query("prj_id") prjID: String? = null,
            @Query("cnt") cnt: Int = 1000
        ): Call<SwitBaseResult<Asset>>

        @GET("/v5/asset.file.info")
        fun getAsset(
            @Query("ws_id") wsID: String,
            @Query("asset_id") assetId: String
        ): Call<SwitBaseResult<Asset>>

        @GET("/v1/ws/{wsDomain}/file/info")
        fun getFileInfo(@Path("wsDomain") wsDomain: String, @Query("asset_id") assetId: String): Call<SwitBaseResult<Asset>>

        @GET("/v5/asset.info")
        fun getAssetInfoByID(@Query("asset_id") assetId: String, @Query("ws_id") wsId: String?): Call<SwitBaseResult<RoomAssetInfoResult>>

        @POST("/v5/search.files")
        fun searchFiles(
            @Body searchFilesBody: SearchFilesBody
        ): Call<SwitBaseResult<SearchFilesResponse>>

        @POST("/v5/asset.delete")
        fun deleteAsset_room(@Body assetDelete: RoomAssetDelete): Call<JSONObject>

        @FormUrlEncoded
        @POST("/v3/asset.delete")
        fun deleteAsset(@Field("ws_id") wsID: String, @Field("assets") assetID: String): Call<JSONObject>

        @FormUrlEncoded
        @POST("/v5/asset.approvalshare.delete")
        fun deleteApprovalCmtAsset(@Field("asset_ids") assetId: String, @Field("cmt_id") cmtId: String): Call<JSONObject>

        @FormUrlEncoded
        @POST("/v5/asset.share.delete")
        fun deleteSharedAsset(@Field("asset_ids") assetID: String, @Field("ref_id") refId: String): Call<JSONObject>

        /**
         * This overload shares its name with the two-argument v5 delete; Kotlin picks between them
         * by argument count (four here, two there).
         */
        @FormUrlEncoded
        @POST("/v3/asset.share.delete")
        fun deleteSharedAsset(
            @Field("ws_id") wsID: String,
            @Field("assets") assetID: String,
            @Field("ref_id") refId: String,
            @Field("ref_type") refType: String
        ): Call<JSONObject>

        @GET("/v5/store.mail.shareInfo")
        fun getEmailDetail(
            @Query("ws_id") wsId: String,
            @Query("mail_id") mailId: String
        ): Call<SwitBaseResult<AttachedMailList>>

        @GET("/v3/mbox/share/mail")
        fun requestGetMBoxEmail(
            @Query("ws_id") wsId: String,
            @Query("mbox_mail_id") mailId: String
        ): Call<SwitBaseResult<AttachedMail>>

        @FormUrlEncoded
        @POST("/v3/asset.share.delete")
        fun emailDelete(
            @Field("assets") assets: String,
            @Field("ref_id") refId: String,
            @Field("ref_type") refType: String,
            @Field("ws_id") wsId: String
        ): Call<SwitBaseResult<Any>>

        @POST("/v5/asset.share.delete")
        fun emailDelete_room(@Body assetDelete: RoomShareAssetDelete): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v3/mbox/share/task.delete")
        fun requestDeleteMBoxEmail(
            @Field("ws_id") wsId: String,
            @Field("log_id") logId: String
        ): Call<SwitBaseResult<Any>>


        /**
         * offset is a String and limit defaults to 1000. Null filters are omitted from the
         * request.
         */
        @GET("/v5/asset.list")
        fun getFiles_room(
            @Query("search") searchText: String? = null,
            @Query("filters.file_type") filterFileType: String? = null,
            @Query("filters.shared_room_id") filterRoomId: String? = null,
            @Query("filters.shared_user_id") filterUserId: String? = null,
            @Query("offset") offset: String? = null,
            @Query("limit") limit: Int = 1000
        ): Call<SwitBaseResult<RoomAssetsResult>>
    }

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * Unlike deleteAssetAll, this calls the DAO's deleteAll directly, with no transaction and no
     * suspension.
     */
    fun assetDeleteAll() = getSwitAppDataBase()
        .assetDao()
        .deleteAll()

    internal suspend fun deleteAssetAll() = getSwitAppDataBase().withTransaction {
        getSwitAppDataBase().assetDao().deleteAll()
    }

    /**
     * Inserts every item with its sub-lists in one transaction, then reports whether the page was
     * full. For example, 30 items give true, while 29 or 31 give false. The callback runs inside
     * the transaction block, so an exception it throws rolls the insert back.
     */
    internal suspend fun initInsert(items: List<Asset>, callback: (Boolean) -> Unit) {
        getSwitAppDataBase().withTransaction {
            val dao = getSwitAppDataBase().assetDao()
            dao.insertWithSubList(*items.toTypedArray())
            // a full page of 30 items reports true
            callback(items.size == 30)
        }
    }

    /**
     * Every server response path ends in the callback: an error or a failure reports false, a
     * success stores the page (the first page replaces the stored assets) as SearchFilesHandler does.
     */
    fun searchFiles(
        seq: String?,
        code: String?,
        userID: String?,
        chID: List<String>?,
        prjID: String?,
        roomID: List<String>?,
        isRefresh: Boolean = false,
        callback: (Boolean) -> Unit = {}
    ) = requestAsync(
        block = SearchFilesRequest(seq, chID, prjID, userID, roomID, code, isRefresh),
        failure = SearchFilesOnFail(callback),
        onErrorCode = SearchFilesOnError(callback),
        success = { response -> with(SearchFilesHandler(callback, isRefresh, this)) { response.handle() } }
    )

    /**
     * No failure lambda is passed, so only a server success or an error code reaches callBack from
     * this method.
     */
    fun deleteAsset(wsID: String, assetID: String, callBack: (ResultState<Any>?) -> Unit) =
        requestAsync(
            block = { apiService.deleteAsset(wsID, assetID) },
            onErrorCode = { _, message -> callBack(ResultState.onFail(Throwable(message))) },
            success = { response ->
                getSwitAppDataBase().withTransaction {
                    // The row is deleted before callBack runs, so the caller sees the local table
                    // already updated.
                    getSwitAppDataBase().assetDao().deleteByID(assetID)
                    callBack(ResultState.onSuccess(response))
                }
            }
        )

    /**
     * Same flow as deleteAsset, but the v5 endpoint takes a RoomAssetDelete JSON body instead of
     * form fields.
     */
    fun deleteAsset_room(assetID: String, callBack: (ResultState<Any>?) -> Unit) =
        requestAsync(
            block = { apiService.deleteAsset_room(RoomAssetDelete(assetID)) },
            onErrorCode = { _, message -> callBack(ResultState.onFail(Throwable(message))) },
            success = { response ->
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().assetDao().deleteByID(assetID)
                    callBack(ResultState.onSuccess(response))
                }
            }
        )

    /**
     * Only success is handled, so on an error code the callback is not invoked from here.
     */
    fun deleteApprovalCmtAsset(assetId: String, cmtId: String, callback: () -> Unit = {}) =
        requestAsync(
            block = { apiService.deleteApprovalCmtAsset(assetId, cmtId) },
            success = { _ ->
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().assetDao().deleteByID(assetId)
                    callback()
                }
            }
        )

    /**
     * Success deletes the local row and then calls callback. An error code of 0 also deletes the
     * row, but callback is not called on that path.
     */
    fun deleteSharedAsset(wsID: String, assetID: String, refID: String, refType: String, callback: () -> Unit = {}) =
        requestAsync(
            block = { apiService.deleteSharedAsset(wsID, assetID, refID, refType) },
            onErrorCode = { code, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    // Only code 0 clears the local row; any other error code leaves it in place.
                    if (code == 0) {
                        // The launch runs on Main, so the DAO delete is switched to the IO
                        // dispatcher.
                        withContext(Dispatchers.IO) {
                            getSwitAppDataBase().assetDao().deleteByID(assetID)
                        }
                    }
                }
            },
            success = { _ ->
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().assetDao().deleteByID(assetID)
                    callback()
                }
            }
        )

    /**
     * Two-argument v5 overload; success alone deletes the local row and calls callback.
     */
    fun deleteSharedAsset(assetID: String, refID: String, callback: () -> Unit = {}) =
        requestAsync(
            block = { apiService.deleteSharedAsset(assetID, refID) },
            success = { _ ->
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().assetDao().deleteByID(assetID)
                    callback()
                }
            }
        )

    /**
     * When isExternal is false the file-asset query is used, otherwise the drive-asset query. A
     * null approvalID queries as an empty one.
     */
    fun getApprovalAssets(approvalID: String?, isExternal: Boolean): DataSource.Factory<Int, Asset> {
        return if (isExternal.not())
            getSwitAppDataBase().assetDao().getApprovalFileAssets(approvalID.orEmpty())
        else
            getSwitAppDataBase().assetDao().getApprovalDriveAssets(approvalID.orEmpty())
    }

    /**
     * Uses the same isExternal switch and orEmpty handling as getApprovalAssets, but pages
     * UserAsset rows.
     */
    fun getApprovalUserAssets(approvalID: String?, isExternal: Boolean): DataSource.Factory<Int, UserAsset> {
        return if (isExternal.not())
            getSwitAppDataBase().assetDao().getApprovalFileUserAssets(approvalID.orEmpty())
        else
            getSwitAppDataBase().assetDao().getApprovalDriveUserAssets(approvalID.orEmpty())
    }

    /**
     * An error code delivers an empty Asset(). A success whose body or data is null delivers
     * nothing, so the caller may never be called back.
     */
    fun getAsset(wsID: String, assetID: String, callBack: (Asset) -> Unit) = requestAsync(
        block = { apiService.getAsset(wsID, assetID) },
        onErrorCode = { _, _ -> callBack(Asset()) },
        success = { response -> response.body()?.data?.let { callBack(it) } }
    )

    /**
     * A null mails list reports onFail(EmptyException), while an empty list is still onSuccess. No
     * onErrorCode is passed here.
     */
    fun getMailDetail(wsID: String, mailID: String, callBack: (ResultState<List<AttachedMail>>?) -> Unit) =
        requestAsync(
            block = { apiService.getEmailDetail(wsID, mailID) },
            success = { response ->
                response.body()?.data?.mails?.let { list ->
                    callBack(ResultState.onSuccess(list))
                } ?: callBack(ResultState.onFail(EmptyException()))
            }
        )

    /**
     * A null body or data is replaced by an empty AttachedMail, so a success always delivers a
     * one-element list.
     */
    fun requestGetMBoxEmail(wsID: String, mailID: String, callBack: (ResultState<List<AttachedMail>>?) -> Unit) = requestAsync(
        block = { apiService.requestGetMBoxEmail(wsID, mailID) },
        success = { response ->
            val attachedMail = response.body()?.data ?: AttachedMail()
            callBack(ResultState.onSuccess(listOf(attachedMail)))
        }
    )

    /**
     * objectID is sent as assets and taskID as ref_id. Only success reports back to callBack.
     */
    fun getMailDelete(
        wsID: String,
        taskID: String,
        objectID: String,
        refType: String,
        callBack: (ResultState<Any>?) -> Unit
    ) =
        requestAsync(
            block = {
                apiService.emailDelete(objectID, taskID, refType, wsID)
            },
            success = { response -> callBack(ResultState.onSuccess(response)) }
        )

    /**
     * Wraps objectID and refType in a RoomShareAssetDelete body for the v5 share delete; only
     * success calls back.
     */
    fun getMailDelete_room(
        objectID: String,
        refType: String,
        callBack: (ResultState<Any>?) -> Unit
    ) =
        requestAsync(
            block = {
                apiService.emailDelete_room(RoomShareAssetDelete(objectID, refType))
            },
            success = { response -> callBack(ResultState.onSuccess(response)) }
        )

    /**
     * Success reports the response.
     */
    fun requestDeleteMBoxEmail(wsID: String, taskID: String, callBack: (ResultState<Any>?) -> Unit) =
        requestAsync(
            block = {
                apiService.requestDeleteMBoxEmail(wsID, taskID)
            },
            onErrorCode = { _, message -> callBack(ResultState.onFail(Throwable(message))) },
            success = { response ->
                callBack(ResultState.onSuccess(response))
            }
        )

    /**
     * Local lookup only. The return type is whatever the DAO's getAssetByID returns.
     */
    fun getAssetByID(assetID: String) = getSwitAppDataBase().assetDao().getAssetByID(assetID)

    fun getAssetByAssetIDs(assetIds: List<String>) =
        getSwitAppDataBase().assetDao().getAssetsByAssetIDs(assetIds)

    /**
     * Same callback rules as getAsset, but against the v1 file-info endpoint keyed by workspace
     * domain.
     */
    fun getAssetInfo(wsDomain: String, assetID: String, callBack: (Asset) -> Unit) {
        requestAsync(
            block = { apiService.getFileInfo(wsDomain, assetID) },
            onErrorCode = { _, _ -> callBack(Asset()) },
            success = { response -> response.body()?.data?.let { callBack(it) } }
        )
    }

    /**
     * Hands over the asset the room-info result wraps; an error or a missing asset gives Asset().
     */
    fun getAssetInfoByID(assetID: String, wsID: String? = null, callBack: (Asset) -> Unit) {
        requestAsync(
            block = { apiService.getAssetInfoByID(assetID, wsID) },
            onErrorCode = { _, _ -> callBack(Asset()) },
            success = { response ->
                callBack(response.body()?.data?.asset ?: Asset())
            }
        )
    }

    /**
     * Picks the DAO query from whether userID and code are empty, and branch order matters. For
     * example, ("u1", "") gives getAssets("u1"), and ("u1", "googledocs") gives the five-code list
     * below. ("", "googledocs") reaches getAllAssetsWithCode("googledocs") with no expansion, and
     * ("", "") gives getAllAssets().
     */
    fun getLocalAssets(
        userID: String,
        code: String
    ): DataSource.Factory<Int, UserAsset> {
        return when {
            userID.isNotEmpty() && code.isEmpty() -> getSwitAppDataBase().assetDao()
                .getAssets(userID)

            // This branch must stay above the general non-empty-code branch, or "googledocs" would
            // be queried as a single literal code.
            userID.isNotEmpty() && code == "googledocs" -> getSwitAppDataBase().assetDao().getAssetsWithCode(
                userID, listOf("gdoc", "getc", "gsheet", "gslides", "godo")
            )

            // "image" uses the image-specific query, and "video" also matches "audio". Any other
            // code is passed through as-is.
            userID.isNotEmpty() && code.isNotEmpty() -> when (code) {
                "image" -> getSwitAppDataBase().assetDao().getImagesWithCode(userID, code)
                "video" -> getSwitAppDataBase().assetDao().getAssetsWithCode(userID, listOf("video", "audio"))
                else -> getSwitAppDataBase().assetDao().getAssetsWithCode(userID, code)
            }

            // With no userID, the same three code cases map to the DAO overloads that take no
            // user.
            userID.isEmpty() && code.isNotEmpty() -> when (code) {
                "image" -> getSwitAppDataBase().assetDao().getImagesWithCode(code)
                "video" -> getSwitAppDataBase().assetDao().getAssetsWithCode(listOf("video", "audio"))
                else -> getSwitAppDataBase().assetDao().getAllAssetsWithCode(code)
            }

            else -> getSwitAppDataBase().assetDao().getAllAssets()
        }
    }


    /**
     * Returns observable LiveData rather than a paging source, so the whole task's asset list is
     * delivered on each change.
     */
    fun getLocalAssetsByTaskID(taskID: String): LiveData<List<Asset>> {
        return getSwitAppDataBase().assetDao().getLocalAssetsByTaskID(taskID)
    }

    fun getLocalAssetLivedata(): LiveData<List<Asset>> {
        return getSwitAppDataBase().assetDao().getAllAssetLivedata()
    }

    /**
     * Paged counterpart of getLocalAssetsByTaskID; it yields UserAsset rows through a
     * DataSource.Factory.
     */
    fun getAssetsByTaskID(taskID: String): DataSource.Factory<Int, UserAsset> {
        return getSwitAppDataBase().assetDao().getAssetsByTaskID(taskID)
    }

}

/*
 * Keeps a local Room cache of file-gallery assets in step with the server's asset API. Reads go
 * straight to two DAOs: the gallery table and the asset table. Server calls go through
 * requestAsync with block, failure, onErrorCode and success lambdas, and results reach callers
 * only through the callbacks passed in. Successful deletes then remove the matching local rows
 * inside withTransaction. IDs sent to the server and keys in the asset table have
 * stripConvertedPrefix applied, while gallery rows are deleted by the ID as passed in.
 */
package io.swit.base.database.model

import io.swit.base.database.model.FileGalleryAsset.Companion.toGalleryAsset
import app.utils.stripConvertedPrefix
import androidx.room.withTransaction

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class FileGalleryAssetRepo : BaseRepo<FileGalleryAssetRepo.ApiService>() {
    /**
     * Replaces the whole gallery table with the given list and adds the same assets to the asset
     * table, all in one transaction, so a failed insert also rolls back the clear.
     */
    suspend fun insert(list: List<Asset>, callBask: () -> Unit = {}) {
        switAppDataBase.withTransaction {
            with(switAppDataBase.fileGalleryAssetDao()) {
                deleteAllItems()
                // The gallery rows are built here before the mapping below rewrites assetID, so
                // they come from the unstripped IDs.
                insert(*asFileGalleryAssetList(list).toTypedArray())
            }

            // The map changes each caller-owned Asset in place and returns the same object, so the
            // caller's list holds stripped IDs after this call.
            switAppDataBase.assetDao().insert(*list.map {
                it.assetID = it.assetID.stripConvertedPrefix()
                it
            }.toTypedArray())
        }
    }

    private fun asFileGalleryAssetList(assets: List<Asset>) =
        assets.map { it.toGalleryAsset() }

    /**
     * Only the gallery row is removed; the asset table keeps its row for this ID.
     */
    fun deleteByID(id: String) {
        switAppDataBase.fileGalleryAssetDao().deleteByAssetID(id)
    }

    fun deleteAll() {
        switAppDataBase.fileGalleryAssetDao().deleteAllItems()
    }

    /**
     * Reads from the gallery table, while getAssetsByID below reads from the asset table.
     */
    fun getAssetByID(id: String) = switAppDataBase.fileGalleryAssetDao().getAssetByID(id)

    fun getAssetsByID(id: List<String>) = switAppDataBase.assetDao().getAssetsByAssetIDs(id)

    /**
     * Looks up by workspace domain, and the response data is the Asset itself. On code 402 the
     * callback is never invoked, and any other error code yields null. No failure lambda is
     * passed.
     */
    fun getAssetInfo(wsDomain: String, assetID: String, callBack: (Asset?) -> Unit) {
        requestAsync(
            block = { apiService.getFileInfo(wsDomain, assetID) },
            onErrorCode = { code: Int, msg: String? -> if (code != 402) callBack(null) },
            success = { response -> callBack(response.body()?.data) }
        )
    }

    /**
     * This overload hits the asset.info endpoint without a workspace, so the Asset sits one level
     * deeper, under data.asset.
     */
    fun getAssetInfo(assetID: String, callBack: (Asset?) -> Unit) {
        requestAsync(
            block = { apiService.getFileInfo(assetID) },
            onErrorCode = { code: Int, msg: String? -> if (code != 402) callBack(null) },
            success = { response -> callBack(response.body()?.data?.asset) }
        )
    }

    /**
     * Same 402 rule as getAssetInfo, but uses the v5 file-info endpoint keyed by workspace ID.
     */
    fun getAsset(wsID: String, assetID: String, callBack: (Asset?) -> Unit) {
        requestAsync(
            block = { apiService.getAsset(wsID, assetID) },
            onErrorCode = { code: Int, msg: String? -> if (code != 402) callBack(null) },
            success = { response -> callBack(response.body()?.data) }
        )
    }

    /**
     * Has no callback: a found asset is written into the gallery table, while errors and a missing
     * body or asset leave the cache unchanged.
     */
    fun getAssetInfoByID(assetID: String, wsID: String) {
        requestAsync(
            block = {
                apiService.getAssetInfoByID(
                    assetId = assetID.stripConvertedPrefix(),
                    wsId = wsID
                )
            },
            onErrorCode = { code: Int, msg: String? -> },
            success = { response ->
                response.body()?.data?.asset?.let {
                    switAppDataBase.fileGalleryAssetDao().insert(it.toGalleryAsset())
                }
            }
        )
    }

    /**
     * Sends the v5 JSON-body delete. A null error message becomes an empty string, so onError
     * always gets a non-null text.
     */
    fun deleteAsset(
        assetID: String,
        localAssetID: String,
        callBack: (ResultState<Any?>) -> Unit
    ) {
        requestAsync(
            block = {
                apiService.deleteAsset(
                    RoomAssetDelete(
                        assetID.stripConvertedPrefix()
                    )
                )
            },
            failure = {
                callBack(ResultState.onFail(it))
            },
            onErrorCode = { code: Int, msg: String? -> callBack(ResultState.onError(code, msg ?: "")) },
            success = { response ->
                switAppDataBase.withTransaction {
                    // The local gallery row is keyed by localAssetID while the asset table is
                    // keyed by the stripped assetID; both deletes and the callback share one
                    // transaction, so a failure in either delete rolls back both rows.
                    switAppDataBase.fileGalleryAssetDao().deleteByAssetID(localAssetID)
                    switAppDataBase.assetDao().deleteByID(assetID.stripConvertedPrefix())
                    // The callback runs inside the transaction, so an exception thrown from it
                    // aborts the transaction and undoes both deletes.
                    callBack(ResultState.onSuccess(response))
                }
            },
        )
    }

    /**
     * Uses the older form-encoded endpoint, which takes the workspace ID alongside the stripped
     * asset ID.
     */
    fun deleteAsset(
        wsID: String,
        assetID: String,
        localAssetID: String,
        callBack: (ResultState<Any?>) -> Unit
    ) {
        requestAsync(
            block = {
                apiService.deleteAsset(
                    wsID,
                    assetID.stripConvertedPrefix()
                )
            },
            failure = {
                callBack(ResultState.onFail(it))
            },
            onErrorCode = { code: Int, msg: String? -> callBack(ResultState.onError(code, msg ?: "")) },
            success = { response ->
                switAppDataBase.withTransaction {
                    // Same rule as the other overload: the gallery row goes by localAssetID and
                    // the asset row by the stripped assetID, the same ID the request body
                    // uses.
                    switAppDataBase.fileGalleryAssetDao().deleteByAssetID(localAssetID)
                    switAppDataBase.assetDao().deleteByID(assetID.stripConvertedPrefix())
                    callBack(ResultState.onSuccess(response))
                }
            },
        )
    }

    /**
     * Unlike the other deletes, assetId goes to the server as passed, without stripping. No error
     * lambdas are given, so the callback is called only after the gallery row is removed.
     */
    fun deleteApprovalCmtAsset(assetId: String, cmtId: String, callback: () -> Unit = {}) {
        requestAsync(
            block = {
                apiService.deleteApprovalCmtAsset(
                    assetId, cmtId
                )
            },
            success = {
                switAppDataBase.withTransaction {
                    switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetId)
                    callback()
                }
            }
        )
    }

    /**
     * 删除已共享文件
     */
    fun deleteSharedAsset(
        wsID: String, assetID: String, refID: String, refType: String, callback: () -> Unit = {}
    ) {
        // The server gets the stripped ID, while the local gallery delete uses the ID as passed.
        requestAsync(
            block = {
                apiService.deleteSharedAsset(
                    wsID,
                    assetID.stripConvertedPrefix(),
                    refID,
                    refType,
                )
            },
            onErrorCode = { code: Int, msg: String? ->
                CoroutineScope(Dispatchers.Main).launch {
                    // error code 602 also removes the local gallery entry
                    if (code == 602) {
                        // withTransaction suspends, so the error handler starts its own coroutine
                        // to run it. On 602 the row goes but the callback is not called.
                        switAppDataBase.withTransaction {
                            switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetID)
                        }
                    }
                }
            },
            success = {
                switAppDataBase.withTransaction {
                    switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetID)
                    callback()
                }
            }
        )
    }

    /**
     * Supplies the class object that matches the ApiService type parameter given to BaseRepo.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface ApiService : ActionHandler {

        @FormUrlEncoded
        @POST("/v3/asset.delete")
        fun deleteAsset(
            @Field("ws_id") wsID: String,
            @Field("assets") assetID: String
        ): Call<JSONObject>

        /**
         * Shares its name with the v3 delete above; the overloads differ by JSON body versus form
         * fields.
         */
        @POST("/v5/asset.delete")
        fun deleteAsset(@Body assetDelete: RoomAssetDelete): Call<JSONObject>

        @GET("/v1/ws/{wsDomain}/file/info")
        fun getFileInfo(
            @Path("wsDomain") wsDomain: String, @Query("asset_id") assetId: String
        ): Call<SwitBaseResult<Asset>>

        @GET("/v5/asset.file.info")
        fun getAsset(
            @Query("ws_id") wsID: String, @Query("asset_id") assetId: String
        ): Call<SwitBaseResult<Asset>>

        /**
         * Shares its path with getFileInfo(assetId) below, and this one also sends ws_id.
         */
        @GET("/v5/asset.info")
        fun getAssetInfoByID(
            @Query("asset_id") assetId: String, @Query("ws_id") wsId: String
        ): Call<SwitBaseResult<RoomAssetInfoResult>>

        @GET("/v5/asset.info")
        fun getFileInfo(
            @Query("asset_id") assetId: String
        ): Call<SwitBaseResult<RoomAssetInfoResult>>

        /**
         * Sends the ID under asset_ids and removes an asset shared through the given comment.
         */
        @FormUrlEncoded
        @POST("/v5/asset.approvalshare.delete")
        fun deleteApprovalCmtAsset(
            @Field("asset_ids") assetId: String, @Field("cmt_id") cmtId: String
        ): Call<JSONObject>

        @FormUrlEncoded
        @POST("/v3/asset.share.delete")
        fun deleteSharedAsset(
            @Field("ws_id") wsID: String,
            @Field("assets") assetID: String,
            @Field("ref_id") refId: String,
            @Field("ref_type") refType: String
        ): Call<JSONObject>
    }

    /**
     * Returns the gallery table's rows straight from the DAO, with no network call.
     */
    fun getList(): List<UserFileGalleryAsset> {
        return switAppDataBase.fileGalleryAssetDao().getAssetList()
    }


}

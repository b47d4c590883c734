/*
 * Uploads files to the server and looks up the resulting assets through a Retrofit interface,
 * wrapping each call in callback-style helpers. Single uploads go straight to the asset-create
 * endpoints. The URL flow first asks for an upload URL and asset ID (getCompanyFileUrl or
 * getWorkspaceFileUrl), then posts the file to that URL (uploadGcpWithUrl or uploadUrl). The batch
 * methods collect one Deferred per item, await them in input order and hand the caller only what
 * succeeded. The methods that take a File build their multipart body with getFileMultiPartBody,
 * and upload progress reaches callers through a ProgressListener tag on the call.
 */
package io.swit.base.database.model

import com.google.gson.Gson
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.dialog.JobRegistry
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url
import progress.ProgressListener
import java.io.File
import java.util.UUID
import android.util.Log

/**
 * Keeps no fields of its own, so each method builds its own result list and reports only through
 * the callbacks it is given.
 */
class FileRepo : BaseRepo<FileRepo.ApiService>() {
    interface ApiService : ActionHandler {
        /**
         * ws_id is always sent, while file, file_desc and filename go out only when non-null,
         * since Retrofit skips null parts.
         */
        @Multipart
        @POST("/api/v2/asset.create")
        fun createAsset(
            @Part("ws_id") wsId: RequestBody,
            @Part file: MultipartBody.Part? = null,
            @Tag listener: ProgressListener? = null,
            @Part("file_desc") desc: RequestBody? = null,
            @Part("filename") fileName: RequestBody? = null
        ): Call<SwitBaseResult<Asset>>

        /**
         * This path has no leading slash, so Retrofit resolves it under the base URL's path,
         * whereas the slash-prefixed paths resolve from the host root.
         */
        @Multipart
        @POST("api/v2/asset.company.create")
        fun createAsset_room(
            @Part file: MultipartBody.Part? = null,
            @Tag listener: ProgressListener? = null,
            @Part("file_desc") desc: RequestBody? = null,
            @Part("filename") fileName: RequestBody? = null
        ): Call<SwitBaseResult<RoomAssetsResult>>

        @Multipart
        @POST
        fun requestUpload(
            @Url url: String = "",
            @Part file: MultipartBody.Part? = null,
            @Tag listener: ProgressListener? = null
        ): Call<SwitBaseResult<JSONObject>>

        @Multipart
        @POST("/v3/support/hubspot/assets")
        fun feedbackUploadAsset(
            @Part files: MultipartBody.Part? = null
        ): Call<SwitBaseResult<String>>

        @GET("/v5/asset.info")
        fun requestAssetInfo(
            @Query("ws_id") wsID: String = "",
            @Query("asset_id") assetId: String
        ): Call<SwitBaseResult<RoomAssetInfoResult>>

        /**
         * The assets field carries whatever ID string the caller passes.
         */
        @FormUrlEncoded
        @POST("/v3/asset.delete")
        fun deleteAsset(@Field("ws_id") wsID: String, @Field("assets") assetID: String): Call<SwitBaseResult<Any>>

        /**
         * Attaches an existing asset to a backlog task: both path values fill the URL, the asset
         * ID goes in the assets field and the task ID is sent as log_id.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/file")
        fun uploadTaskAsset(
            @Path("wsDomain") wsDomain: String?,
            @Path("prj_id") prjID: String?,
            @Field("assets") assets: String?,
            @Field("log_id") taskID: String?
        ): Call<SwitBaseResult<Asset>>

        /**
         * Asks for an upload URL and asset ID before any bytes are sent; unlike getWorkspaceUrl it
         * sends no workspace field.
         */
        @FormUrlEncoded
        @POST("api/v2/asset.company.url")
        fun getCompanyUrl(@Field("file_desc") desc: String = "", @Field("filename") fileName: String = ""): Call<SwitBaseResult<ResultFileUrl>>

        @FormUrlEncoded
        @POST("api/v2/asset.url")
        fun getWorkspaceUrl(@Field("file_desc") desc: String = "", @Field("filename") fileName: String = "", @Field("ws_id") wsID: String): Call<SwitBaseResult<ResultFileUrl>>

        /**
         * The size is sent as a string query value, and the server's answer comes back as
         * CheckUploadFile.
         */
        @GET("/v3/company/asset.checkLimit")
        fun checkTotalUploadable(@Query("file_size") fileSize: String): Call<SwitBaseResult<CheckUploadFile>>

    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /**
     * Debug-logs the receiver under the FileRepo tag.
     */
    private fun String.d() = Log.d("FileRepo", this)

    /**
     * A thrown failure and an error status both reach the same onFail, so the caller cannot tell
     * them apart.
     */
    fun checkUploadFile(fileSize: String, onFail: () -> Unit, onSuccess: (CheckUploadFile) -> Unit) =
        requestAsync(block = { apiService.checkTotalUploadable(fileSize) }, failure = { onFail() }, onErrorCode = { _, _ -> onFail() }, success = {
            // onSuccess runs only when the response carries the check; an empty body calls neither
            // callback.
            it.body()?.data?.let { data -> onSuccess(data) }
        })

    /**
     * The file name is sent as a text part; a thrown failure becomes onFail, an error status
     * becomes onError with its code and message, and success becomes onSuccess with the body data,
     * which may be null.
     */
    fun createAsset(wsID: RequestBody, fileName: String, file: MultipartBody.Part, callBack: (ResultState<Asset>) -> Unit) =
        requestAsync(block = {
            fileApiService.createAsset(wsId = wsID, file = file, fileName = fileName.toRequestBody(Const.FILE.TEXT_MEDIA_TYPE))
        }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg -> callBack(ResultState.onError(code, msg)) },
            success = { callBack(ResultState.onSuccess(it.body()?.data)) }
        )

    /**
     * Creates the asset first and, only if that response carries data, attaches its asset ID to
     * the task. A null file starts nothing, and because no failure handler is passed, callBack
     * runs only when both steps succeed.
     */
    fun createTaskAsset(wsID: String, wsDomain: String, prjID: String, fileName: String, file: MultipartBody.Part?, taskID: String, callBack: (Any?) -> Unit) {
        file?.let {
            requestAsync(
                block = { fileApiService.createAsset(wsID.toRequestBody(), file) },
                success = {
                    it.body()?.data?.let { asset ->
                        uploadTaskAsset(wsDomain, prjID, fileName, asset.assetID, taskID, callBack = { s ->
                            callBack(s)
                        })
                    }
                })
        }
    }

    /**
     * Only success is handled here; no failure or error-code handler is passed.
     */
    fun deleteAsset(wsID: String, assetID: String, callBack: () -> Unit) =
        requestAsync(block = { apiService.deleteAsset(wsID, assetID) }, success = {
            callBack()
        })

    /**
     * callBack receives the whole Response rather than its data, and the default errCallBack
     * ignores error codes.
     */
    fun uploadTaskAsset(
        wsDomain: String,
        prjID: String,
        fileName: String,
        assetID: String,
        taskID: String,
        errCallBack: (Int, String?) -> Unit = { _, _ -> },
        callBack: (Any?) -> Unit
    ) =
        requestAsync(
            block = { apiService.uploadTaskAsset(wsDomain, prjID, assetID, taskID) },
            onErrorCode = errCallBack,
            success = {
                callBack(it)
            })

    suspend fun getAssetIDs(
        files: List<File>,
        wsID: RequestBody,
        callBack: (List<String>) -> Unit,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null
    ) {
        val assetIDs = ArrayList<String>()
        val deferred: MutableList<Deferred<Response<SwitBaseResult<Asset>>>> = ArrayList()

        for (file in files) {
            ("marlo Malware upload getAssetIDs request ${file.name}").d()

            // singleProgress gets byte counts only when exactly one file is being uploaded.
            deferred += request {
                fileApiService.createAsset(wsID, getFileMultiPartBody(file), ProgressListener { bytes, _ ->
                    if (files.size == 1) singleProgress?.invoke(bytes)
                })
            }
            // With progress set, each upload is awaited before the loop starts the next, so
            // uploads run one at a time. For three files progress reports 1, 2 and 3; a single
            // file reports nothing here.
            progress?.apply {
                runCatching { deferred.last().await() }
                if (files.size > 1) progress(deferred.size)
            }
        }
        "marlo Malware reponses $deferred".d()
        for (it in deferred) {
            // A thrown failure skips that file, and error statuses or empty bodies add nothing
            // either, so callBack gets the IDs of successful uploads in file order, possibly an
            // empty list.
            val response = runCatching { it.await() }.getOrNull() ?: continue
            "marlo Malware upload response $response".d()
            if (response.isSuccessful) {
                response.body()?.data?.also { asset ->
                    "marlo Malware upload success $asset".d()
                    assetIDs += asset.assetID
                }

            }
        }
        callBack(assetIDs)

    }

    suspend fun getAssetIDs_room(
        files: List<File>,
        onFail: () -> Unit,
        callBack: (List<Asset>) -> Unit,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null,
    ) {
        val assetIDs = ArrayList<Asset>()
        val deferred: MutableList<Deferred<Response<SwitBaseResult<RoomAssetsResult>>>> = ArrayList()
        for (file in files) {
            deferred += request {
                fileApiService.createAsset_room(getFileMultiPartBody(file), ProgressListener { bytes, _ ->
                    if (files.size == 1) singleProgress?.invoke(bytes)
                })
            }
            // This uses the same one-at-a-time progress scheme as getAssetIDs; a failure thrown by
            // this early await is swallowed here and reported by the loop below.
            progress?.apply {
                runCatching { deferred.last().await() }
                if (files.size > 1) progress(deferred.size)
            }
        }
        for (d in deferred) {
            // Each await is wrapped so one thrown failure or error status calls onFail and the loop
            // still awaits the remaining uploads; onFail may run once per failed file and callBack
            // still runs after.
            runCatching {
                val response = d.await()
                if (response.isSuccessful) {
                    // One response can carry several assets, and all of them are appended.
                    response.body()?.data?.also { assets ->
                        assetIDs.addAll(assets.assets)
                    }
                } else onFail()
            }
                .onFailure {
                    onFail()
                }
        }
        callBack(assetIDs)

    }

    suspend fun getAssetList(wsId: String, assetIDs: List<String>, callBack: (List<Asset>) -> Unit) {
        val assetList = ArrayList<Asset>()
        val deferred: MutableList<Deferred<Response<SwitBaseResult<RoomAssetInfoResult>>>> = ArrayList()
        // Every info request is created before any is awaited.
        assetIDs.apply {
            forEach { assetID ->
                deferred += request { apiService.requestAssetInfo(wsId, assetID) }

            }
        }
        // Results keep the order of assetIDs; an ID whose request throws or whose response has no
        // asset is dropped without any signal.
        for (d in deferred) {
            runCatching {
                val response = d.await()
                response.body()?.data?.apply {
                    asset?.apply {
                        assetList += this
                    }
                }
            }
        }
        callBack(assetList)
    }

    /**
     * upload file to server start
     */

    suspend fun getCompanyFileUrl(
        fileName: String,
        fileDes: String,
        callBack: suspend (ResultFileUrl) -> Unit
    ) {
        // A blank url or asset ID throws inside success before callBack, and the !! throws when
        // the body has no data, so callBack is only reached with a non-null ResultFileUrl.
        val call = requestAsyncCall(
            block = { fileApiService.getCompanyUrl(fileDes, fileName) },
            success = {
                it.body()?.data?.apply {
                    if (url.isBlank() || assetID.isBlank()) throw IllegalStateException("url or asset_id cannot be empty")

                    ("marlo ws_file UploadRepo getFileInfo ResultFileUrl : ${Gson().toJson(this)}").d()
                }
                callBack(it.body()?.data!!)
            }
        )
        // Each call is registered under a fresh random UUID, so repeated requests never share a
        // key.
        JobRegistry.registerCall(UUID.randomUUID().toString(), call)
    }

    suspend fun getWorkspaceFileUrl(
        fileName: String,
        fileDes: String,
        wsID: String,
        isCompany: Boolean,
        onFail: () -> Unit,
        callBack: suspend (ResultFileUrl) -> Unit,
    ) {
        // When isCompany is true the company endpoint is used and wsID is not sent; failures and
        // error codes both go to onFail.
        val call = requestAsyncCall(
            block = {
                if (isCompany) fileApiService.getCompanyUrl(desc = fileDes, fileName = fileName)
                else fileApiService.getWorkspaceUrl(desc = fileDes, fileName = fileName, wsID = wsID)
            },
            failure = { onFail() },
            onErrorCode = { _, _ -> onFail() },
            success = {
                it.body()?.data?.apply {
                    ("marlo ws_file UploadRepo getFileInfo ResultFileUrl : ${Gson().toJson(this)}").d()
                }
                callBack(it.body()?.data!!)
            },
        )
        JobRegistry.registerCall(UUID.randomUUID().toString(), call)
    }

    fun uploadGcpWithUrl(
        result: Pair<File, ResultFileUrl>,
        onFail: () -> Unit,
        l: ((Long) -> Unit)? = null,
        callback: (Pair<String, String>) -> Unit
    ) {
        // The file goes to the URL from the earlier URL request. On success the callback gets that
        // result's asset ID and the local file size in bytes as a decimal string, so a 2048-byte
        // file gives (assetID, "2048").
        val url = result.second.url
        val body = getFileMultiPartBody(result.first)
        val call = requestAsyncCall(
            block = { fileApiService.requestUpload(url, body, ProgressListener { bytes, _ -> l?.invoke(bytes) }) },
            success = {
                callback(Pair(result.second.assetID, result.first.length().toString()))
            },
            failure = { onFail() },
            onErrorCode = { _, _ -> onFail() }
        )
        // The call is registered with the upload url as its key, not a random UUID.
        JobRegistry.registerCall(url, call)
    }

    /**
     * Each part is uploaded on its own. callBack runs once, when the number of returned strings
     * reaches files.size, so it never runs for an empty list or if any part fails or returns no
     * data. The strings arrive in the order their success callbacks run.
     */
    fun uploadHubSpotAsset(files: List<MultipartBody.Part>, callBack: (ArrayList<String>) -> Unit) {
        val assets = ArrayList<String>()
        files.forEach { part ->
            requestAsync(
                block = {
                    apiService.feedbackUploadAsset(part)
                },
                success = {
                    it.body()?.data?.let { data -> assets.add(data) }
                    if (assets.size == files.size) {
                        callBack(assets)
                    }
                }
            )
        }
    }

    suspend fun uploadUrl(
        resultList: List<Pair<File, ResultFileUrl>>,
        onFail: () -> Unit,
        progress: ((Int) -> Unit)?,
        singleProgress: ((Long) -> Unit)? = null,
        callback: (List<Pair<String, String>>) -> Unit
    ) {
        val deferred = arrayListOf<Deferred<Response<SwitBaseResult<JSONObject>>>>()

        resultList.forEach {
            val url = it.second.url
            val body = getFileMultiPartBody(it.first)
            deferred += request {
                fileApiService.requestUpload(url, body, ProgressListener { bytes, _ ->
                    if (resultList.size == 1) singleProgress?.invoke(bytes)
                })
            }
            // Same one-at-a-time scheme as getAssetIDs: with progress set, each upload is awaited
            // before the next starts, and counts are reported only for more than one file.
            progress?.apply {
                runCatching { deferred.last().await() }
                if (resultList.size > 1) progress(deferred.size)
            }
        }
        // All uploads are awaited before the callback; each thrown failure or error status calls
        // onFail once.
        val uploaded = deferred.map { d ->
            runCatching { check(d.await().isSuccessful) }.onFailure { onFail() }.isSuccess
        }
        // The result is built from the input list, in its order, and lists only the files whose
        // upload succeeded.
        callback(resultList.filterIndexed { i, _ -> uploaded[i] }.map { Pair(it.second.assetID, it.first.length().toString()) })
    }


    /**
     * upload file to server end
     */

    internal fun getFileMultiPartBody(file: File) = MultipartBody.Part.createFormData(
        "file", file.name,
        file.asRequestBody(Const.FILE.OTHER_MEDIA_TYPE)
    )
}

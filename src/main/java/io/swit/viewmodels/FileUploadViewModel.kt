/*
 * Routes file and asset work from the UI to FileRepo, and reports upload failure, progress and
 * deletion to either the chat or the comment repository. An upload has two steps: the repository
 * first resolves an upload URL (a ResultFileUrl) for each file name, then uploadGoogleGcp or
 * uploadUrl sends the bytes to that URL. Byte counts reported during the upload are scaled by
 * calculationProgressValue and forwarded to the progress setters and to
 * BackgroundSendFileMessageService notifications. Most non-suspend methods launch on
 * viewModelScope with Dispatchers.IO and register that coroutine in JobRegistry under a fixed key,
 * while the suspend variants run in the caller's coroutine. The isComment flag chooses commentRepo
 * when true and chatRepo when false.
 */
package io.swit.viewmodels

import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import app.dialog.JobRegistry
import io.swit.base.consts.Const
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.ChatRepo
import io.swit.base.database.model.CheckUploadFile
import io.swit.base.database.model.CommentRepo
import io.swit.base.database.model.FileRepo
import io.swit.base.database.model.ResultFileUrl
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoutePath
import io.swit.base.database.model.ViewFlowRepo
import io.swit.utils.files.BackgroundSendFileMessageService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FileUploadViewModel constructor(
    internal val fileRepo: FileRepo,
    private val viewFlowRepo: ViewFlowRepo,
    internal val chatRepo: ChatRepo,
    internal val commentRepo: CommentRepo,
) : LocalRemoteLiveData<Void, Void>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()
    var channelUploadUris = arrayListOf<ChatAttachment>()
    var dmUploadUris = arrayListOf<ChatAttachment>()

    override suspend fun loadLocal(obj: Void): LiveData<ResultState<Void>> {
        return liveData {
        }
    }

    override fun loadRemote(obj: Void, extra: Void?) {
    }

    // Scales the uploaded byte count to a progress step between 0 and 10.
    internal fun calculationProgressValue(progress: Long, totalFileSize: Long): Int =
        if (totalFileSize < 10) {
            // Below 10 bytes the bucket size totalFileSize / 10 would be 0, so this branch
            // multiplies first, and an empty or negative size reports the full 10 so nothing
            // divides by zero; for example 3 of 6 bytes gives 30 / 6 = 5, while the larger branch
            // turns 450 of 1000 bytes into 450 / 100 = 4.
            if (totalFileSize <= 0) 10 else (progress * 10 / totalFileSize).toInt()
        } else {
            (progress / (totalFileSize / 10)).toInt()
        }

    /**
     * FileRepo resolves a workspace upload URL for the file's name, and its success lambda passes
     * the file and that URL to uploadGoogleGcp; onFail goes to both steps, so a failure in either
     * one reaches the caller.
     */
    suspend fun getSingleFileUrl(
        file: File,
        wsID: String,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null,
        successCallback: (Pair<String, String>) -> Unit,
        isCompany: Boolean = false,
        onFail: () -> Unit = {},
    ) {
        fileRepo.getWorkspaceFileUrl(file.name, "", wsID, isCompany, onFail) {
            uploadGoogleGcp(
                Pair(
                    file, it
                ), singleProgress, successCallback, onFail
            )
        }
    }

    fun deleteAsset(wsID: String, assetID: String, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepo.deleteAsset(wsID, assetID, callBack)
        }
    }

    fun getAssetList(wsID: String, assetIDs: List<String>, callBack: (List<Asset>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepo.getAssetList(wsID, assetIDs, callBack)
        }
    }

    /**
     * The deletions run one after another in a single IO coroutine, and each per-asset completion
     * callback is an empty lambda.
     */
    fun deleteAllAssets(wsID: String, assetIDs: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            assetIDs.forEach {
                fileRepo.deleteAsset(wsID, it) {}
            }
        }
    }

    /**
     * Runs uploadTaskAssets in an IO coroutine registered as "addTaskAsset"; any exception is
     * reported as errCallBack(-1, message), using "unknown error" when the message is null.
     */
    fun updateTaskAsset(
        uuid: String,
        routePath: RoutePath,
        wsDomain: String,
        prjID: String,
        fileName: String,
        assetIDs: List<String>,
        taskID: String,
        callBack: (Any?) -> Unit,
        errCallBack: (Int, String?) -> Unit,
    ) {
        var job: Job? = null

        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob("addTaskAsset", this)
            // Captures this coroutine's own Job so the finally block can cancel it, which also
            // cancels any child coroutines still running once the upload ends or throws.
            job = coroutineContext[Job]
            try {
                uploadTaskAssets(assetIDs, wsDomain, prjID, fileName, taskID, errCallBack) {
                    callBack(it)
                }
            } catch (e: Exception) {
                errCallBack(-1, e.message ?: "unknown error")
            } finally {
                job?.cancel()
            }
        }
    }

    /**
     * The repository result is delivered through a child coroutine on Dispatchers.Main, so
     * callBack may touch UI state even though the request runs on IO.
     */
    fun getAssetIDs(
        wsID: RequestBody,
        files: List<File>,
        progress: ((Int) -> Unit)? = null,
        callBack: (List<String>) -> Unit,
        singleProgress: ((Long) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob("assetId", this)

            fileRepo.getAssetIDs(
                files,
                wsID,
                {
                    launch(Dispatchers.Main) {
                        callBack(it)
                    }
                },
                progress,
                singleProgress
            )
        }
    }

    /**
     * Each Uri's path becomes a multipart part named "file" with the generic media type, and the
     * call runs on the caller's thread with no launch.
     */
    fun uploadHubSpotAssets(uris: List<Uri>, callback: (ArrayList<String>) -> Unit) {
        fileRepo.uploadHubSpotAsset(uris.map {
            val file = File(it.path)
            MultipartBody.Part.createFormData("file", 
                file.name,
                file.asRequestBody(Const.FILE.OTHER_MEDIA_TYPE)
            )
        }, {
            callback(it)
        })
    }

    /**
     * Same two steps as getSingleFileUrl, but the URL comes from the company endpoint, and onFail
     * reaches only the upload step because getCompanyFileUrl receives no failure callback.
     */
    private suspend fun getCompanySingleFileUrl(
        file: File,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null,
        successCallback: (Pair<String, String>) -> Unit,
        onFail: () -> Unit = {}
    ) {
        fileRepo.getCompanyFileUrl(file.name, "", {
            uploadGoogleGcp(
                Pair(
                    file, it
                ), singleProgress, successCallback, onFail
            )
        })
    }


    /**
     * Only reorders the arguments for fileRepo.uploadGcpWithUrl, which reports byte progress
     * through singleProgress and the resulting pair of strings through successCallback.
     */
    private fun uploadGoogleGcp(
        fileAndUrl: Pair<File, ResultFileUrl>,
        singleProgress: ((Long) -> Unit)? = null,
        successCallback: (Pair<String, String>) -> Unit,
        onFail: () -> Unit = {}
    ) {
        fileRepo.uploadGcpWithUrl(fileAndUrl, onFail, singleProgress, successCallback)
    }

    /**
     * Uploads several files that already have URLs, in an IO coroutine registered as
     * "getUrlUpload"; suspendUploadUrl makes the same repository call without launching.
     */
    fun uploadUrl(
        fileMap: List<Pair<File, ResultFileUrl>>,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null,
        successCallback: (List<Pair<String, String>>) -> Unit,
        onFail: () -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob("getUrlUpload", this)
            fileRepo.uploadUrl(fileMap, onFail, progress, singleProgress, successCallback)
        }
    }

    suspend fun suspendUploadUrl(
        fileMap: List<Pair<File, ResultFileUrl>>,
        progress: ((Int) -> Unit)? = null,
        singleProgress: ((Long) -> Unit)? = null,
        successCallback: (List<Pair<String, String>>) -> Unit,
        onFail: () -> Unit = {}
    ) {
        fileRepo.uploadUrl(fileMap, onFail, progress, singleProgress, successCallback)
    }

    /**
     * Passes the file size as a string for the repository to check before any upload, in a
     * coroutine registered as "uploadFile".
     */
    fun checkUploadFile(
        fileSize: String,
        onFail: () -> Unit = {},
        onSuccess: (CheckUploadFile) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob("uploadFile", this)
            fileRepo.checkUploadFile(fileSize, onFail, onSuccess)
        }
    }

    fun assetUploadFail(isComment: Boolean, uuid: String) {
        if (!isComment) {
            chatRepo.setChatToFailed(uuid)
        } else {
            commentRepo.setCommentToFailed(uuid)
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so progress coming from IO upload callbacks is
     * applied on the main thread.
     */
    fun setMultiProgress(isComment: Boolean, uuid: String, progress: Int) {
        viewModelScope.launch {
            updateMultiProgress(isComment, uuid, progress)
        }
    }

    fun setSingleProgress(isComment: Boolean, uuid: String, progress: Long) {
        viewModelScope.launch {
            updateSingleProgress(isComment, uuid, progress)
        }
    }

    /**
     * Collects one file and URL pair per successful lookup, in the order the callbacks arrive, and
     * calls callBack only when the count matches the input; so callBack never fires for an empty
     * list or if any lookup fails, because the failure lambda is empty.
     */
    fun getWorkspaceFileUrl(
        files: List<File>, wsID: String, callBack: (List<Pair<File, ResultFileUrl>>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val tmpListPair = arrayListOf<Pair<File, ResultFileUrl>>()
            files.forEach { file ->
                fileRepo.getWorkspaceFileUrl(
                    file.name, "", wsID, false, {
                    }, {
                        tmpListPair.add(Pair(file, it))
                        if (tmpListPair.count() == files.count()) {
                            callBack(tmpListPair)
                        }
                    })
            }
        }
    }


    fun deleteMsg(isComment: Boolean, uuid: String) {
        viewModelScope.launch {
            if (!isComment) {
                chatRepo.deleteByChatID(uuid)
            } else {
                commentRepo.deleteComment(uuid)
            }
        }
    }

    /**
     * Suspend form of the lookup above with the same counting rule, except that callBack is itself
     * a suspend function.
     */
    suspend fun getWorkspaceFileUrl(
        files: List<File>,
        wsID: String,
        routePath: RoutePath,
        callBack: suspend (List<Pair<File, ResultFileUrl>>) -> Unit,
    ) {
        val tmpListPair = arrayListOf<Pair<File, ResultFileUrl>>()
        files.forEach { file ->
            fileRepo.getWorkspaceFileUrl(
                file.name, "", wsID, false, {
                }, {
                    tmpListPair.add(Pair(file, it))
                    if (tmpListPair.count() == files.count()) {
                        callBack(tmpListPair)
                    }
                })
        }
    }

    /**
     * Uploads one file for a pending chat or comment identified by uuid; if either the URL lookup
     * or the upload fails, the message is marked failed and the cancel service is bound for
     * notiID, and when path is given a notification starting at 0 of 100 is shown first.
     */
    suspend fun getSingleFileUrl(
        file: File,
        wsID: String,
        isComment: Boolean,
        uuid: String,
        isSingleFile: Boolean,
        isCompany: Boolean,
        notiID: Int = -1,
        path: RoutePath? = null,
        successCallback: (Pair<String, String>) -> Unit,
    ) {
        // Last byte count acted on; the progress lambda reads and updates it so that repeated
        // identical values are skipped.
        var previousSingleProgressValue = 0.toLong()
        if (path != null) {
            BackgroundSendFileMessageService.showProgressNotification(
                uuid,
                routePath = path,
                max = 100,
                current = 0,
                isSessionUpload = true
            )
        }
        // Failure of the URL lookup takes the same route as a failed upload: mark the message
        // failed, then bind the cancel service.
        fileRepo.getWorkspaceFileUrl(file.name, "", wsID, isCompany, {
            assetUploadFail(isComment, uuid)
            BackgroundSendFileMessageService.bindCancelService(notiID, uuid, path)
        }, {
            uploadGoogleGcp(
                fileAndUrl = Pair(file, it),
                singleProgress = { progressValue ->
                    val currentProgress = calculationProgressValue(progressValue, file.length())
                    if (progressValue > previousSingleProgressValue ||
                        progressValue < previousSingleProgressValue
                    ) {
                        previousSingleProgressValue = progressValue
                        // A single file reports raw bytes, while one of several reports the
                        // 0-to-10 step; for a 1000-byte file at 450 bytes that is
                        // setSingleProgress(450) versus setMultiProgress(4), and the notification
                        // receives both 4 and 450 either way.
                        if (isSingleFile) {
                            setSingleProgress(isComment, uuid, progressValue)
                            if (path != null) {
                                BackgroundSendFileMessageService.showProgressNotification(
                                    uuid,
                                    path,
                                    currentProgress,
                                    progressValue.toInt(),
                                    isSingleFile
                                )
                            }
                        } else {
                            setMultiProgress(isComment, uuid, currentProgress)
                            if (path != null) {
                                BackgroundSendFileMessageService.showProgressNotification(
                                    uuid,
                                    path,
                                    currentProgress,
                                    progressValue.toInt(),
                                    isSingleFile
                                )
                            }
                        }
                    }
                },
                successCallback = successCallback,
                onFail = {
                    assetUploadFail(isComment, uuid)
                    BackgroundSendFileMessageService.bindCancelService(notiID, uuid, path)
                }
            )
        })
    }

    /**
     * Creates a workspace asset straight from the multipart part, on the caller's thread and with
     * no JobRegistry entry.
     */
    fun uploadFile(
        wsID: RequestBody,
        fileName: String,
        file: MultipartBody.Part,
        callBack: (ResultState<Asset>) -> Unit
    ) {
        fileRepo.createAsset(wsID, fileName, file, callBack)
    }

    /**
     * Creates an asset attached to a task in an IO coroutine and passes the repository's result to
     * callBack without change.
     */
    fun uploadFile(
        wsID: String,
        wsDomain: String,
        prjID: String,
        fileName: String,
        file: MultipartBody.Part,
        taskID: String,
        callBack: (Any?) -> Unit
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            fileRepo.createTaskAsset(
                wsID, wsDomain, prjID, fileName, file, taskID
            ) {
                callBack(it)
            }
        }
    }

}

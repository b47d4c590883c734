package io.swit.functions.approval

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dialog.JobRegistry
import io.swit.base.database.model.Asset
import io.swit.base.database.model.CreateApprovalStepApprover
import io.swit.base.database.model.ResultState
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.ApprovalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The approver check as the create-approval screen reads it: valid when the server reports no
 * invalid step approver, referrer team, referrer, submission team or own team.
 */
internal fun ApprovalViewModel.requestCheckApprovalInvalid(
    approvers: List<CreateApprovalStepApprover>,
    referrerTeams: List<String>,
    referrers: List<String>,
    submissionTeam: String,
    myTeams: List<String>,
    callback: (Boolean, ResultState<Unit>) -> Unit
) = requestCheckApprovalInvalid(approvers, referrerTeams, referrers, submissionTeam, myTeams) { state ->
    when (state) {
        is ResultState.OnSuccess -> {
            val invalid = state.response
            val isValid = invalid.stepApprovers.all { it.approverId.isNullOrEmpty() } &&
                invalid.referrerTeams.isEmpty() && invalid.referrer.isEmpty() &&
                invalid.submissionTeam.isEmpty() && invalid.myTeams.isEmpty()
            callback(isValid, ResultState.onSuccess(Unit))
        }
        is ResultState.OnRemoteError -> callback(false, ResultState.OnRemoteError(state.code, state.msg))
        is ResultState.OnFail -> callback(false, ResultState.OnFail(state.throwable))
        else -> {}
    }
}

/**
 * Approval attachments belong to the company, not to a workspace, so they are uploaded as company
 * assets (FileRepo.getAssetIDs_room). [onUploaded] gets the created assets, [onFail] runs once per
 * failed file, [onProgress] gets the number of files sent so far when several are sent, and
 * [onFinish] runs after every file was tried. The callbacks run on the main thread.
 */
internal fun FileUtils.Companion.uploadFiles(
    uris: ArrayList<Uri>,
    onUploaded: (List<Asset>) -> Unit,
    onFail: () -> Unit,
    onProgress: (Int) -> Unit,
    onFinish: () -> Unit
) {
    val files = uris.map { File(it.path) }
    fileUploadViewModel.viewModelScope.launch(Dispatchers.IO) {
        JobRegistry.registerJob("approvalAssets", this)
        fileUploadViewModel.fileRepo.getAssetIDs_room(
            files,
            { launch(Dispatchers.Main) { onFail() } },
            { assets ->
                launch(Dispatchers.Main) {
                    onUploaded(assets)
                    onFinish()
                }
            },
            { sent -> launch(Dispatchers.Main) { onProgress(sent) } }
        )
    }
}

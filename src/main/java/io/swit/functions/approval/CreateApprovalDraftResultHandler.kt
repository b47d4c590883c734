/*
 * Handles the result of saving an approval draft. On success, the response, cast to String,
 * removes the local copy and is posted to objMutableLiveData before a top-positioned snackbar
 * shows. A remote error shows its code in an error dialog. A failure shows the network alert only
 * when the device is offline, and other states are ignored.
 */
package io.swit.functions.approval

import android.content.Context
import app.dialog.ErrorDialogs
import app.dialog.UiHelper
import io.swit.R
import io.swit.base.database.model.ResultState
import app.utils.NetworkReceiver

/**
 * Callback：草稿儲存結果回調。
 *
 * - OnSuccess：從本地移除草稿，更新 objMutableLiveData，顯示 snackbar
 * - OnRemoteError：顯示 server 錯誤對話框
 * - OnFail + not online：顯示網路錯誤
 */
internal class CreateApprovalDraftResultHandler(
    private val fragment: CreateApprovalFragment
) : (ResultState<*>) -> Unit {

    override fun invoke(status: ResultState<*>) {
        when (status) {
            is ResultState.OnSuccess<*> -> {
                // 移除本地草稿
                fragment.approvalViewModel.removeLocalApproval(status.response as String)
                // postValue lets this run off the main thread; observers receive the value later
                // on the main thread.
                fragment.approvalViewModel.objMutableLiveData.postValue(status.response)
                // If the fragment is detached, only the snackbar is skipped; the local removal and
                // the LiveData post above still happen.
                val context: Context = fragment.context ?: return
                UiHelper.showSnackbarSimple(
                    context,
                    fragment.getString(R.string.mob_the_draft_saved),
                    customConfigure = SnackBarTopGravityLayoutAction
                )
            }
            is ResultState.OnRemoteError<*> -> {
                // requireContext assumes the fragment is still attached when a remote error
                // arrives.
                val context: Context = fragment.requireContext()
                ErrorDialogs.showErrorDialog(context, (status as ResultState.OnRemoteError<Nothing>).code)
            }
            is ResultState.OnFail<*> -> {
                if (fragment.context != null) {
                    val context: Context = fragment.requireContext()
                    // An OnFail while the device is online shows nothing.
                    if (!NetworkReceiver.helper.isOnline(context)) {
                        fragment.alertNetworkError(
                            R.string.label_network_not_available1,
                            R.string.label_network_not_available2
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

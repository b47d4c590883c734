/*
 * Routes the outcome of a submit step. With the error flag set, it reports the error state using
 * the same server-dialog and offline-alert rules as the draft handler. Otherwise it asks the view
 * model to save the current createApproval as a draft, and CreateApprovalDraftResultHandler
 * receives that second result.
 */
package io.swit.functions.approval

import android.content.Context
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState
import app.utils.NetworkReceiver

/**
 * Callback：結果回調。
 *
 * - 第一參數為 true：隱藏 loading 並處理錯誤
 *   - OnRemoteError：顯示 server 錯誤對話框
 *   - OnFail + not online：顯示網路錯誤
 * - 否則：請求儲存草稿，結果交由 [CreateApprovalDraftResultHandler] 處理
 */
internal class CreateApprovalSubmitHandler(
    private val fragment: CreateApprovalFragment
) : (Boolean, ResultState<*>) -> Unit {

    override fun invoke(hasError: Boolean, remoteError: ResultState<*>) {
        if (hasError) {
            // With the flag set, an OnSuccess state is ignored, as is any state other than the
            // three listed.
            when (remoteError) {
                is ResultState.OnSuccess<*> -> {}
                is ResultState.OnRemoteError<*> -> {
                    val context: Context = fragment.requireContext()
                    ErrorDialogs.showErrorDialog(context, (remoteError as ResultState.OnRemoteError<Nothing>).code)
                }
                is ResultState.OnFail<*> -> {
                    if (fragment.context != null) {
                        val context: Context = fragment.requireContext()
                        // A failure while the device is online shows nothing here.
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
        } else {
            // 請求儲存草稿
            fragment.approvalViewModel.requestDraftApproval(fragment.createApproval,
                CreateApprovalDraftResultHandler(fragment)
            )
        }
    }
}

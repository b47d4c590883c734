package io.swit.functions.channel.content

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import app.channel.content.ShowJoinDialogTask
import app.channel.content.ShowRemoteErrorTask

/**
 * 處理操作結果的狀態（成功或遠端錯誤），統一管理用戶交互回應。
 * 包含：
 * 1. 成功且回應為 true 時的回調執行
 * 2. 訪客用戶的權限提示
 * 3. 其他情況下在 UI 執行緒執行 [ShowJoinDialogTask]
 * 4. 遠端錯誤時在 UI 執行緒執行 [ShowRemoteErrorTask]
 *
 * @property fragment 宿主 Fragment 物件
 * @property primaryText 傳給 [ShowJoinDialogTask] 的第一個字串
 * @property secondaryText 傳給 [ShowJoinDialogTask] 的第二個字串
 * @property onSuccess 成功時的回調函式
 */
internal class ResultStateHandler(
    private val onSuccess: () -> Unit,
    private val fragment: ContentFragment,
    private val primaryText: String,
    private val secondaryText: String
) : (ResultState<*>) -> Unit {

    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> {
                // The response is cast unchecked to Boolean, so a non-Boolean success payload
                // throws here.
                if (result.response as Boolean) {
                    onSuccess()
                } else {
                    // Guests get a limited-access alert instead of the join dialog, and onSuccess
                    // is not run for them.
                    if (User.isCurrentGuest()) {
                        fragment.alertGuestLimitAccess()
                    } else {
                        // The join dialog receives onSuccess so it can continue the action after
                        // joining.
                        fragment.requireActivity().runOnUiThread(
                            ShowJoinDialogTask(fragment, primaryText, secondaryText, onSuccess)
                        )
                    }
                }
            }

            is ResultState.OnRemoteError -> {
                // The error dialog is posted to the UI thread because this handler may be invoked
                // from another thread.
                fragment.requireActivity().runOnUiThread(
                    ShowRemoteErrorTask(fragment, result)
                )
            }

            else -> Unit
        }
    }
}

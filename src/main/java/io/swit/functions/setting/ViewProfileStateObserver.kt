/*
 * Handles the result of joining a direct message channel from the profile. Success opens that
 * channel's detail, and an outright failure offers a retry dialog. Remote errors and other states
 * do nothing.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.actions.AlertDialogBuilder
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

/** 个人信息，加入私信频道结果的观察回调 */
internal class ViewProfileStateObserver(
    private val fragment: ViewProfileFragment,
    private val user: User,
) : Function1<ResultState<Channel>, Unit> {
    override fun invoke(p1: ResultState<Channel>) {
        // launchWhenStarted holds the handling until the fragment is at least started, so dialogs
        // and navigation do not run while it is stopped.
        fragment.lifecycleScope.launchWhenStarted {
            when (p1) {
                is ResultState.OnSuccess -> {
                    // A null workspace ID in the response is passed on as an empty string.
                    ViewFlow.launchWithFlow(
                        bundleOf(
                            "change_channel" to "",
                            "open_channel_detail" to p1.response.chID,
                        ),
                        p1.response.wsID ?: "",
                        p1.response.chID,
                        activity = fragment.requireActivity(),
                    )
                }
                is ResultState.OnRemoteError -> {}
                is ResultState.OnFail -> {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(R.string.system_error)
                        setMessage(R.string.func_app_start_failed)
                        multiButton {
                            leftButton(R.string.button_cancel)
                            // Retry reruns the profile edit click listener with the same user and
                            // the clicked view.
                            rightButton(
                                R.string.button_retry,
                                onClick = { ViewProfileEditClickListener(fragment, user)(it) },
                            )
                        }
                    }.show()
                }
                else -> {}
            }
        }
    }
}

/*
 * Turns each invite request state into feedback for the user. On success it shows a dialog chosen
 * from the returned counts and then clears the email field. A failure is reported only when the
 * device is offline, and a remote error shows a generic error dialog. Any other state is ignored.
 */
package io.swit.functions.workspace

import io.swit.R
import com.google.android.material.textfield.TextInputEditText
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceInviteEmailResult
import app.utils.NetworkReceiver

/**
 * Handles result states from invite operation.
 */
internal class InviteResultHandler(
    private val fragment: WorkspaceInviteFragment
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess -> handleSuccess(state)
            is ResultState.OnFail -> handleFailure()
            is ResultState.OnRemoteError -> handleRemoteError()
            else -> Unit
        }
    }

    private fun handleSuccess(state: ResultState.OnSuccess<*>) {
        val email = fragment.requireView().findViewById<TextInputEditText>(R.id.inputEmail).text
        // Success feedback appears only while the email field still has text; an empty field
        // returns before any dialog is shown or the field is cleared.
        if (email.isNullOrEmpty()) return

        // The success state is expected to carry a WorkspaceInviteEmailResult, because the cast is
        // unchecked.
        val result = state.response as WorkspaceInviteEmailResult
        val (title, message) = resolveDialogContent(result)

        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.base_close) { }
            show()
        }

        fragment.requireView().findViewById<TextInputEditText>(R.id.inputEmail).text?.clear()
    }

    private fun handleFailure() {
        // An offline device gets the network alert, and a failure while online shows nothing. The
        // context check skips a fragment that is no longer attached.
        if (fragment.context != null && !NetworkReceiver.helper.isOnline(fragment.requireContext())) {
            fragment.alertNetworkError(R.string.generic_no_internet, R.string.failed_to_invite_member)
        }
    }

    private fun handleRemoteError() {
        if (fragment.context != null) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitleRes(R.string.token_expired_title)
                setMessageRes(R.string.generic_error)
                setPositiveButton(R.string.base_close) { }
                show()
            }
        }
    }

    private fun resolveDialogContent(result: WorkspaceInviteEmailResult): Pair<String, String> {
        // The cases are tried in order, so skips mixed with successes win over failures. For
        // example, successCnt 5 and skipCnt 2 show the partial dialog with 3 sent and 2 skipped.
        return when {
            result.skipCnt > 0 && result.successCnt > 0 -> {
                fragment.getString(R.string.invite_email_fail_title) to
                    fragment.getString(R.string.invite_email_fail_desc, result.successCnt - result.skipCnt, result.skipCnt)
            }
            result.failCnt > 0 -> {
                fragment.getString(R.string.err_send) to
                    fragment.getString(R.string.err_email_check)
            }
            // This case is reached only with skips, no successes and no failures.
            result.skipCnt > 0 -> {
                fragment.getString(R.string.invite_sent_fail) to
                    fragment.getString(R.string.invite_sent_exist)
            }
            else -> {
                // This case is reached when nothing was skipped or failed, and successArray fills
                // the message's format argument.
                fragment.getString(R.string.invite_sent) to
                    fragment.getString(R.string.invite_sent_desc, result.successArray)
            }
        }
    }
}

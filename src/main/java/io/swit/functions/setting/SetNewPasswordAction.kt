package io.swit.functions.setting

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

/**
 * Result of setting the new password on the confirm screen: success ends the password flow by
 * closing the activity (as the set-new-password screen does), a server error shows its dialog.
 */
internal class SetNewPasswordAction(
    private val fragment: ConfirmNewPasswordFragment,
) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        when (state) {
            is ResultState.OnSuccess -> fragment.finishBaseActivity()
            is ResultState.OnRemoteError -> ErrorDialogs.showErrorDialog(fragment.requireContext(), state.code)
            else -> {}
        }
    }
}

/*
 * Handles the result of changing the two-factor setting. Success shows the setup prompt for the
 * given switch binding, remote errors show dialogs, and other states are ignored.
 */
package io.swit.functions.setting

import app.databinding.SettingsSwitchBinding
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState

internal class SetTwoFactorResultHandler(
    private val fragment: SetTwoFactorFragment,
    private val payload: SettingsSwitchBinding
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnRemoteError -> {
                // Code 2813 gets a non-cancelable dialog whose button reruns
                // SetTwoFactorClickListener, which loads the company property and saves it with
                // mfaStatus set to N.
                if (state.code == 2813) {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setTitleRes(R.string.mob_unable_to_continue)
                        setMessageRes(2132018111)
                        setCancelable(false)
                        addButton(2132018456) { SetTwoFactorClickListener(fragment)(it) }
                        show()
                    }
                } else {
                    ErrorDialogs.showErrorDialog(fragment.requireContext(), state.code)
                }
            }
            is ResultState.OnSuccess -> {
                SetTwoFactorFragment.showSetupPromptFor(fragment, payload)
            }
            else -> {}
        }
    }
}

/*
 * Shows the outcome of starting two-factor setup: a remote error shows an error dialog, and
 * success shows a non-cancelable dialog whose button goes on to the setup screen.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

internal class InitTwoFactorResultHandler(
    private val fragment: InitTwoFactorFragment
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is ResultState.OnRemoteError<*> -> {
                // This always uses the fixed code 2805 rather than the code carried by the error
                // state.
                ErrorDialogs.showErrorDialog(fragment.requireContext(), 2805, 2132017217)
            }
            is ResultState.OnSuccess<*> -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(2132018120)
                    setMessageRes(2132018137)
                    setCancelable(false)
                    addButton(2132018456) { InitTwoFactorClickListener(fragment)(it) }
                    show()
                }
            }
            else -> {}
        }
    }
}

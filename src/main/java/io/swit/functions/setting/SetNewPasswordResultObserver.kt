/*
 * Observes the result of setting a new password: a remote error leads either to a follow-up screen
 * with both passwords or to an error dialog, and success puts a message on the edit field.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.databinding.EditFormBinding
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

internal class SetNewPasswordResultObserver(
    private val fragment: SetNewPasswordFragment,
    private val binding: EditFormBinding
) : Function1<ResultState<*>?, Unit> {
    override fun invoke(resultState: ResultState<*>?) {
        // Null and any other state are ignored.
        when (resultState) {
            is ResultState.OnRemoteError -> {
                // Only code 502 takes the follow-up route, carrying the previous password from the
                // args and the newly typed one; any other code shows the error dialog for that
                // code.
                if (resultState.code == 502) {
                    fragment.navigate(2131364149, bundleOf("beforePassword" to fragment.args.beforePassword, "newPassword" to binding.editContentView.text.toString()))
                } else {
                    ErrorDialogs.showErrorDialog(fragment.requireContext(), resultState.code)
                }
            }
            is ResultState.OnSuccess<*> -> {
                binding.editContentView.error = fragment.getString(2132019282)
            }
            else -> {}
        }
    }
}

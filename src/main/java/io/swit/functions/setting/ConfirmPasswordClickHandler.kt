/*
 * Checks the password typed in the confirm field and, if it passes, asks the user to confirm the
 * reset in a dialog. Checks run in a fixed order (empty, mismatch with the view model's
 * newPassword, then strength), and the first failure sets an error on the field and stops.
 */
package io.swit.functions.setting

import app.databinding.FormScrollBinding2
import app.ui.actions.AlertDialogBuilder
import app.utils.InputRules
import io.swit.R

internal class ConfirmPasswordClickHandler(
    private val binding: FormScrollBinding2,
    private val fragment: ConfirmNewPasswordFragment,
) : Function0<Unit> {
    override fun invoke() {
        val password = binding.inputField.text.toString()
        if (password.isEmpty()) {
            binding.inputField.error = fragment.getString(R.string.error_enter_password)
            return
        }
        if (password != fragment.passwordViewModel.newPassword) {
            binding.inputField.error = fragment.getString(R.string.password_not_match)
            return
        }
        if (!InputRules.isStrongPassword(password)) {
            binding.inputField.error = fragment.getString(R.string.error_password_must_be_atleast_6)
            return
        }
        // Reached only when all three checks pass; the typed password goes to the dialog's
        // buttons.
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitleRes(R.string.action_reset_password)
            setMessageRes(R.string.action_reset_password_message)
            multiButton(ConfirmNewPasswordMultiButton(fragment, password))
        }.show()
    }
}

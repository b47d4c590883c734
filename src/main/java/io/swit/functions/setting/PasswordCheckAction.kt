/*
 * Validates the new-password field before asking the user view model to check it. Empty input, or
 * input that fails the strength rule, puts an error on the field and makes no request.
 */
package io.swit.functions.setting

import io.swit.R
import app.databinding.EditFormBinding
import app.utils.InputRules

class PasswordCheckAction(
    private val passwordField: EditFormBinding,
    private val fragment: SetNewPasswordFragment,
) : Function0<Unit> {
    override fun invoke() {
        val password = passwordField.editContentView.text.toString()
        // Empty input is tested first so it gets its own prompt instead of the strength message.
        if (password.isEmpty()) {
            passwordField.editContentView.error = fragment.getString(R.string.input_password)
        } else if (InputRules.isStrongPassword(password)) {
            fragment.userViewModel.requestCheckPassword(password)
        } else {
            passwordField.editContentView.error = fragment.getString(R.string.strong_password_desc)
        }
    }
}

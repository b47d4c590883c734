package io.swit.functions.setting

import io.swit.R
import app.databinding.EditFormBinding
import app.utils.InputRules

class PasswordCheckAction(
    private val passwordField: EditFormBinding,
    private val fragment: SetNewPasswordFragment,
) : Function0<Unit> {
    override fun invoke() {
        val password = passwordField.editText.text.toString()
        // An empty field gets its own prompt, checked before strength so the user sees the simpler
        // message first.
        if (password.isEmpty()) {
            passwordField.editText.error = fragment.getString(R.string.input_password)
        } else if (InputRules.isStrongPassword(password)) {
            // The server check only runs once the local strength rule passes.
            SetNewPasswordFragment.getUserViewModel(fragment).requestCheckPassword(password)
        } else {
            passwordField.editText.error = fragment.getString(R.string.strong_password_desc)
        }
    }
}

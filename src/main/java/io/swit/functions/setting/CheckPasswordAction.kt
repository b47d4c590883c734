/*
 * Validates the password field on a form. If it has text, it asks the fragment's user view model
 * to check it. If it is empty, the field shows a password-required error and no request is sent.
 */
package io.swit.functions.setting

import app.databinding.FormScrollBinding
import io.swit.R

internal class CheckPasswordAction(
    private val binding: FormScrollBinding,
    private val fragment: InputPasswordForSetNewFragment,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val password = binding.nameInput.text.toString()
        if (password.isEmpty()) {
            binding.nameInput.error =
                fragment.getString(R.string.message_password_is_required)
        } else {
            fragment.userViewModel.requestCheckPassword(
                password
            )
        }
    }
}

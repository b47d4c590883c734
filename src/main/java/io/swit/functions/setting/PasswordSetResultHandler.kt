/*
 * Handles result states from setting a new password. A remote error with code 502 shows an inline
 * error on the name input, and any other remote error opens an error dialog with its code. Success
 * moves on to the reset step. Other states, including null, are ignored.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.databinding.FormScrollBinding
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState

internal class PasswordSetResultHandler(
    private val binding: FormScrollBinding,
    private val fragment: InputPasswordForSetNewFragment
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state is ResultState.OnRemoteError<*>) {
            if (state.code == 502) {
                binding.nameInput.error = fragment.getString(2132017729)
            } else {
                ErrorDialogs.showErrorDialog(fragment.requireContext(), state.code)
            }
        } else if (state is ResultState.OnSuccess<*>) {
            // The input text is read only when success arrives and is passed on as
            // "beforePassword".
            fragment.navigate(
                R.id.action_inputPasswordForSetNewFragment_to_beginPasswordResetProcessFragment,
                bundleOf("beforePassword" to binding.nameInput.getText().toString())
            )
        }
    }
}

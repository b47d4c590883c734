package io.swit.functions.setting

import io.swit.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Passes the password typed into the input field to the delete-account flow.
 */
internal class DeleteAccountClick(private val fragment: UserDeleteAccountLastCheck) : () -> Unit {
    override fun invoke() {
        // Reads the field when the click happens, so the latest text is sent. requireView throws
        // if the view is gone.
        val password = fragment.requireView().findViewById<TextInputEditText>(R.id.passwordEdt)
            .text.toString()
        UserDeleteAccountLastCheck.deleteAccount(fragment, password)
    }
}

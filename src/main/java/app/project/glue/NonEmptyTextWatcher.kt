/*
 * Keeps the form's action button enabled only while the input holds at least one non-whitespace
 * character.
 */
package app.project.glue

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormBinding

class NonEmptyTextWatcher(private val binding: FormBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text such as "  " disables the button too.
        binding.actionButton.isEnabled = !(s == null || s.isBlank())
    }

    override fun afterTextChanged(s: Editable) {
    }
}

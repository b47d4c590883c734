/*
 * Keeps the form's confirm button enabled only while the watched text is non-empty.
 */
package app.filebox.navigation

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ScrollFormBinding2

class ButtonEnableTextWatcher(private val button: ScrollFormBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This runs on every change, so deleting the last character disables the button again.
        button.confirmButton.isEnabled = s != null && s.length > 0
    }

    override fun afterTextChanged(s: Editable?) {}
}

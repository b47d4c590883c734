/*
 * TextWatcher that reacts only in onTextChanged, enabling the bound button while the field holds
 * at least one character.
 */
package app.filebox.navigation

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ScrollFormBinding

// TextWatcher that enables the binding's button only while the text is non-empty.
internal class SearchTextWatcher(private val editButton: ScrollFormBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var hasText = false
        // Null counts as length 0, while whitespace counts as text, so " " enables the button and
        // "" disables it.
        if ((s?.length ?: 0) > 0) {
            hasText = true
        }
        editButton.button.isEnabled = hasText
    }
}

/*
 * A text watcher that keeps the search bar's button enabled only while the input holds at least
 * one character.
 */
package app.nav.args

import android.text.Editable
import android.text.TextWatcher
import app.databinding.SearchBarBinding

class ButtonEnableWatcher(private val binding: SearchBarBinding) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
       // no-op
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty. For example, deleting the last character leaves length 0 and
        // disables the button.
        binding.button.isEnabled = text?.isNotEmpty() ?: false
    }

    override fun afterTextChanged(text: Editable?) {
        // no-op
    }
}

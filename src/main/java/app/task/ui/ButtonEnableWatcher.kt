/*
 * Enables the form's action button only while the watched text holds at least one character.
 */
package app.task.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormBinding

class ButtonEnableWatcher(private val binding: FormBinding) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    // Do nothing
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    // Do nothing
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Example: clearing the field gives empty text, which disables the button; typing "a" enables
    // it again.
    binding.actionButton.isEnabled = !s.isNullOrEmpty()
  }
}

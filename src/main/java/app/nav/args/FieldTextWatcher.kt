/*
 * Keeps the form's action button enabled only while the watched text is non-empty.
 */
package app.nav.args

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormBinding

class FieldTextWatcher(private val btns: FormBinding) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Any character counts as content, so a single space enables the button, and clearing the text
    // disables it again.
    btns.actionButton.isEnabled = !(s == null || s.isEmpty())
  }

  override fun afterTextChanged(s: Editable?) {}
}

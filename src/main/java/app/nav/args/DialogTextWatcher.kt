package app.nav.args

import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditInputBinding

/** it should not allow the user to press the 'button' if the content is empty */
class DialogTextWatcher(private val builder: EditInputBinding) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // A null sequence counts as empty and disables the button.
    builder.button.isEnabled = !(s == null || s.isEmpty())
  }

  override fun afterTextChanged(s: Editable?) {}
}

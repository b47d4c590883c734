package app.nav.args

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ButtonInputBinding

class ValidationTextWatcher(private val binding: ButtonInputBinding, private val validator: (CharSequence) -> Boolean) : TextWatcher {
  override fun afterTextChanged(p0: Editable?) {}

  // no-op
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

  // An empty input keeps the button enabled; otherwise the validator decides.
  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    // The null-or-empty check runs first, so the validator never sees null or an empty string.
    binding.actionButton.isEnabled = p0.isNullOrEmpty() || validator(p0!!)
  }
}

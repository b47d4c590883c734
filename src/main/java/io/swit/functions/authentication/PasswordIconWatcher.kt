package io.swit.functions.authentication

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.swit.R
import kotlin.jvm.internal.Ref

/**
 * Switches the icon of the referenced text view depending on whether the password is empty.
 *
 * @param fragment a fragment associating itself with this action.
 * @param iconViewRef holds the text view whose icon is updated.
 */
class PasswordIconWatcher internal constructor(
    private val fragment: SwitAuthenticationFragment,
    private val iconViewRef: Ref.ObjectRef<TextView>
) :
  TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
  override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
  /**
   * Only the final text matters, so the other two callbacks do nothing.
   */
  override fun afterTextChanged(editable: Editable?) {
    val iconView = iconViewRef.element
    // An empty field shows the closed-eye icon; any text, even one character, shows the open one.
    if (editable.toString().isEmpty())
      // The icon goes in the start slot; the other three slots are cleared.
      iconView.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.ic_eye_closed, 0, 0, 0
      )
    else
      iconView.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.ic_eye_open, 0, 0, 0
      )
  }
}

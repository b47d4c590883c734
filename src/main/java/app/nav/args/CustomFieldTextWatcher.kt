package app.nav.args

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import io.swit.R
import io.swit.functions.project.task.detail.TaskCustomFieldAddFragment

/** it should not allow the user to press the button if the name is empty */
class CustomFieldTextWatcher(private val fragment: TaskCustomFieldAddFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // The button state is set before the name is stored, so it uses the new text directly rather
    // than hasNameOf.
    fragment
        .view
        ?.findViewById<Button>(R.id.submitButton)
        ?.isEnabled =
        s != null && s.isNotEmpty() && fragment.hasValidOptions()
    // A null sequence is stored as the empty string.
    fragment.fieldName = s?.toString() ?: ""
  }

  override fun afterTextChanged(s: Editable?) {}
}

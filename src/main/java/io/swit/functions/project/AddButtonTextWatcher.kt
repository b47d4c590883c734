/*
 * Enables the addBtn button inside the given view while the watched text is non-empty, and
 * disables it otherwise.
 */
package io.swit.functions.project

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import io.swit.R

class AddButtonTextWatcher(private val view: View) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty, so the button is disabled.
        view.findViewById<AppCompatButton>(R.id.addBtn).isEnabled =
            s?.isNotEmpty() == true
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

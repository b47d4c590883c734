package app.filebox.navigation

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import io.swit.R
import io.swit.functions.setting.UserDeleteAccountLastCheck

/** Enables the delete button of the last delete-account check only while a password is typed. */
class UserDeleteAccountTextWatcher(private val fragment: UserDeleteAccountLastCheck) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.view?.findViewById<Button>(R.id.deleteBtn)?.isEnabled = !s.isNullOrEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}
}

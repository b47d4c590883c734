/*
 * Re-checks the full-name field of the edit-profile fragment after each text change, then asks the
 * fragment to refresh its save button for the given user.
 */
package io.swit.functions.setting

import android.text.Editable
import android.text.TextWatcher
import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.User
import app.utils.InputRules

class ProfileTextWatcher(private val fragment: EditProfileFragment,private val user: User) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // The text is read from the fragment's view rather than from the editable argument, so
        // requireView throws if the fragment has no view yet. The field's error flag is raised
        // whenever InputRules.isValidName returns false.
        val isFullNameValid = InputRules.isValidName(fragment.requireView().findViewById<SwitEditText>(R.id.edt_full_name).text.toString())
        fragment.requireView().findViewById<SwitEditText>(R.id.edt_full_name).setError(isFullNameValid.not())
        fragment.refreshSaveButton(user, false)

    }
}

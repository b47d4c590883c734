/*
 * Handles a view event by removing every listed symbol from the captured text, writing the result
 * into the display-name field and moving the cursor to its end.
 */
package io.swit.functions.setting

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitEditText

internal class SanitizeTextAction(
    private val fragment: EditProfileFragment,
    private val text: String,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val displayNameEditText =
            fragment.requireView().findViewById<SwitEditText>(R.id.etDisplayName)
        // Whatever the pattern matches is removed: every occurrence of the listed symbols.
        val cleanInput = Regex("[@#\\*;<>§▒\\{\\}⛄]").replace(text, "")
        displayNameEditText.setText(cleanInput)
        // For example, "a@b" becomes "ab" with the cursor at 2; a null text puts it at 0.
        displayNameEditText.setSelection(displayNameEditText.text?.length ?: 0)
    }

}

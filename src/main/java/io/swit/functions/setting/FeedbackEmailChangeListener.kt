/*
 * Text watcher for the email field: on each change it flags an invalid address and re-evaluates
 * the submit button from the email and the content text.
 */
package io.swit.functions.setting

import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import app.utils.InputRules

internal class FeedbackEmailChangeListener(
    private val fragment: FeedbackContactSupportFragment
) : Function4<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The error flag is the inverse of InputRules.isEmail, so it stays set until the text is a
        // valid address; a null text turns into the string "null".
        fragment.requireView().findViewById<SwitEditText>(R.id.tv_gmail).setError(InputRules.isEmail(text.toString()).not())
        // The button is updated only while the menu item exists; the content is read from its
        // field because this callback receives only the email.
        fragment.getGhostMenu(R.id.icon_sb_more)?.let { menu ->
            fragment.updateSubmitButton(
                menu,
                text.toString(),
                fragment.requireView().findViewById<SwitEditText>(R.id.tv_content).text.toString()
            )
        }
    }
}

/*
 * Text watcher for the feedback content field: on each change it flags over-long content and
 * re-evaluates the submit button.
 */
package io.swit.functions.setting

import io.swit.R
import io.swit.base.customviews.component.SwitEditText

internal class FeedbackTextChangeListener(
    private val fragment: FeedbackContactSupportFragment
) : Function4<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The error flag follows isContentTooLong on every change.
        fragment.requireView().findViewById<SwitEditText>(R.id.tv_content).setError(fragment.isContentTooLong())
        // The email is read from its field because this callback receives only the content;
        // arguments go in email, content order.
        fragment.getGhostMenu(R.id.icon_sb_more)?.let { menu ->
            fragment.updateSubmitButton(
                menu,
                fragment.requireView().findViewById<SwitEditText>(R.id.tv_gmail).text.toString(),
                text.toString()
            )
        }
    }
}

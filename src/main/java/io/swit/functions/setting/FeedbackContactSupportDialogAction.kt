/*
 * Builds a dialog from a title and a message resource, gives it one labelled button and shows it.
 */
package io.swit.functions.setting

import app.binding.DialogFactory
import io.swit.R

/** Shows an informational dialog with a single button. */
private class FeedbackContactSupportDialogAction(
    private val fragment: FeedbackContactSupportFragment
) : Function0<Unit> {
    override fun invoke() {
        // A detached fragment has no context, so the action then does nothing.
        if (fragment.context != null) {
            val dialog = DialogFactory.createDialog(
                fragment.context!!,
                R.string.assets_added_so_far,
                R.string.action_run_warning
            )
            dialog.setButton(R.string.skip_waiting)
            dialog.show()
        }
    }
}

/*
 * Shows a generic error alert on the history fragment's context, with an error title, a try-again
 * message and a single OK button, and returns the shown dialog.
 */
package io.swit.functions.main.noti

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Builds and shows the error dialog, returning the shown dialog.
 */
internal class ErrorDialogFactory(
    private val fragment: NotificationHistoryFragment
) : () -> Any {
    override fun invoke(): Any {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(R.string.error_occurred_error)
        builder.setMessage(R.string.something_went_wrong_please_try_again)
        builder.setPositiveButton(R.string.ok)
        return builder.show()
    }
}

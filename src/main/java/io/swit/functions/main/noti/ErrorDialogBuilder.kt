/*
 * Shows a fixed report dialog on the hosting fragment's context, with a title, a message and a
 * single OK button.
 */
package io.swit.functions.main.noti

import io.swit.R
import app.ui.actions.AlertDialogBuilder

/**
 * Builds and shows an alert dialog with a single button.
 */
internal class ErrorDialogBuilder(
    private val fragment: NotificationFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(R.string.report_title)
        builder.setMessage(R.string.report_content)
        builder.addButton(btnResourceId = R.string.ok)
        // Returns whatever show() yields, so the caller may keep the result.
        return builder.show()
    }
}

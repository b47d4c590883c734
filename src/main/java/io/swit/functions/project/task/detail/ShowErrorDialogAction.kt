/*
 * Shows an alert titled retry_title with the ajax_server_wrong message and one close button,
 * returning whatever show() yields.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class ShowErrorDialogAction(
    private val fragment: RelatedInTaskDetailFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        val builder = AlertDialogBuilder(this.fragment.requireContext())
        builder.setTitle(R.string.retry_title)
        builder.setMessage(R.string.ajax_server_wrong)
        builder.setPositiveButton(R.string.close)
        return builder.show()
    }
}

/*
 * Shows an error dialog for a related-task error code, but only while the fragment still has a
 * context.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R

internal class RelatedErrorHandler(
    private val fragment: RelatedInTaskDetailFragment,
) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        fragment.context?.let {
            when (errorCode) {
                // Codes 546 and 547 get a generic unexpected-failure dialog with a cancel button.
                // Every other code goes to the shared error dialog with a do-nothing callback.
                546,
                547,
                -> AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.error)
                    setMessage(R.string.msg_fail_unexpected)
                    setNegativeButton(R.string.cancel)
                    show()
                }
                else -> {
                    ErrorDialogs.showError(
                        it,
                        errorCode,
                        NoOpAction2,
                    )
                }
            }
        }
    }
}

/*
 * Shows a dialog saying the user has not joined the project, with a retry button that runs
 * onRetry; nothing is shown if the fragment has no context.
 */
package io.swit.functions.main.search

import io.swit.R
import app.binding.DialogFactory

class ShowNotJoinProjectDialogCoroutine(
    private val fragment: AllSearchTabFragment,
    private val onRetry: () -> Unit
) {

    fun show() {
        val context = fragment.context ?: return
        DialogFactory.createDialog(
            context,
            R.string.task_not_join_project_dialog_title,
            R.string.task_not_join_project_dialog_content)
            .setPositiveButton(
                R.string.gogo_try_btn_retry
            ) { onRetry() }
            .show()
    }
}

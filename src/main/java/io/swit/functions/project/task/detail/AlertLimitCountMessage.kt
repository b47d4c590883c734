/*
 * Shows an alert with the over-limit error message whose only button, a negative one, runs the
 * given action when tapped.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.ui.actions.AlertDialogBuilder

internal suspend fun alertLimitCountMessage(fragment: TaskDetailFragment, action: () -> Unit) =
    AlertDialogBuilder(fragment.requireContext()).apply {
        title(R.string.alert)
        message(R.string.over_limit_error_msg)
        setNegativeButton(R.string.common_retry_later, action = {
            action()
        })
    }.show()

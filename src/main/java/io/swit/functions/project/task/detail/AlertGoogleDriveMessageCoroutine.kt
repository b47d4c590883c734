/*
 * Builds and shows an alert with a fixed Google Drive error title, the caller's message resource
 * and a single close button, then returns whatever show() yields.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal suspend fun alertGoogleDriveMessage(fragment: TaskDetailFragment, messageResId: Int): Any {
    val builder = AlertDialogBuilder(fragment.requireContext())
    builder.setTitle(R.string.task_detail_google_drive_add_error_title)
    builder.setMessage(messageResId)
    builder.singleButton(R.string.close)
    return builder.show()
}

/*
 * Shows a Google Drive service alert with the given message resource and a single confirm button.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class GoogleDriveAlertCoroutine(
    private val fragment: ChatFragment,
    private val messageRes: Int
) {

    fun run() {
        // A detached fragment has no context, so no alert is shown.
        val context = fragment.context ?: return
        val dialog = AlertDialogBuilder(context)
        dialog.setTitle(R.string.google_drive_service)
        dialog.setMessage(messageRes)
        dialog.setButton(R.string.confirm)
        dialog.show()
    }
}

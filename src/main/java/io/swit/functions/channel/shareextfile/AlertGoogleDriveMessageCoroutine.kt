/*
 * Builds and shows a dialog with the Google Drive attachment title, the caller's message resource
 * and one confirm button, then returns the shown dialog.
 */
package io.swit.functions.channel.shareextfile

import app.ui.actions.AlertDialogBuilder

private suspend fun ShareExternalFileFragment.alertGoogleDriveMessage(messageRes: Int): androidx.appcompat.app.AlertDialog {
    val alert = AlertDialogBuilder(requireContext())
    alert.setTitle(io.swit.R.string.alert_google_drive_attach_title)
    alert.setMessage(messageRes)
    alert.setPositiveButton(io.swit.R.string.mob_confirm)
    return alert.show()
}

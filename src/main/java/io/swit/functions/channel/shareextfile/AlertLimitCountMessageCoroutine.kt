/*
 * Shows a notice dialog about the share file limit with a single OK button and returns the
 * displayed dialog.
 */
package io.swit.functions.channel.shareextfile

import app.ui.actions.AlertDialogBuilder

private suspend fun ShareExternalFileFragment.alertLimitCountMessage(): androidx.appcompat.app.AlertDialog {
    val alert = AlertDialogBuilder(requireContext())
    alert.setTitle(io.swit.R.string.alert_notice_title)
    alert.setMessage(io.swit.R.string.share_share_file_limit_notice)
    alert.setPositiveButton(io.swit.R.string.OK)
    return alert.show()
}

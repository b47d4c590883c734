/*
 * Function object that takes the current company and shows a non-cancelable attachment-limit
 * dialog for the share fragment. When sizeExceeded is set, the message cites limitSize, with
 * downgrade wording chosen by isDowngrade. Otherwise it cites hasStorageSize, with upgrade or
 * insufficient-storage wording. Confirming closes the activity only if no attachments remain, and
 * sizeExceeded and failedNames are reset afterwards.
 */
package io.swit.functions.channel.shareextfile

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Company
import app.utils.TextFormatter

private class CompanyLimitResultHandler(
    private val shareExternalFileFragment: ShareExternalFileFragment
) : (Company?) -> Unit {

    override fun invoke(company: Company?) {
        // A null company shows nothing and leaves sizeExceeded and failedNames untouched.
        company?.run {
            if (shareExternalFileFragment.sizeExceeded) {
                AlertDialogBuilder(shareExternalFileFragment.requireContext()).apply {
                    setTitle(io.swit.R.string.alert_limit_attach_title)
                    setMessageText(
                        shareExternalFileFragment.getString(
                            if (isDowngrade) {
                                io.swit.R.string.alert_limit_downgrade_attach_message
                            } else {
                                io.swit.R.string.alert_limit_attach_message
                            },
                            TextFormatter.formatFileSize(shareExternalFileFragment.limitSize.toLong())
                        )
                    )
                    setPositiveButton(io.swit.R.string.OK) {
                        if (shareExternalFileFragment.attachments.isEmpty()) {
                            shareExternalFileFragment.finishBaseActivity()
                        }
                    }
                    // The dialog cannot be dismissed by back or outside taps, so the button
                    // handler is the only exit and decides whether to finish.
                    setCancelable(false)
                }.show()
            } else {
                AlertDialogBuilder(shareExternalFileFragment.requireContext()).apply {
                    setTitle(io.swit.R.string.alert_limit_attach_title)
                    setMessageText(
                        shareExternalFileFragment.getString(
                            if (isUpgrade) {
                                io.swit.R.string.alert_limit_upgrade_attach_message
                            } else {
                                io.swit.R.string.alert_limit_insufficient_attach_message
                            },
                            TextFormatter.formatFileSize(shareExternalFileFragment.hasStorageSize)
                        )
                    )
                    setPositiveButton(shareExternalFileFragment.getString(io.swit.R.string.mob_confirm)) {
                        if (shareExternalFileFragment.attachments.isEmpty()) {
                            shareExternalFileFragment.finishBaseActivity()
                        }
                    }
                    setCancelable(false)
                }.show()
            }
            // Reset happens right after show() returns, not when the dialog closes, so the next
            // result starts from a cleared state while this dialog is still visible.
            shareExternalFileFragment.sizeExceeded = false
            shareExternalFileFragment.failedNames.clear()
        }
    }
}

/*
 * Reacts to a company update by showing one non-cancelable upgrade plan dialog, then resetting the
 * fragment's isPanelCollapsed flag and clearing its fileList. A null company changes nothing.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Company
import app.utils.TextFormatter

private class CompanyPlanObserver(private val fragment: ChatFragment) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        if (company != null) {
            // A set flag gives storage-insufficient text with selectionStart formatted as a file
            // size; otherwise storage-available text formats lastSeenTime.
            if (fragment.isPanelCollapsed) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.title_upgrade_plan)
                    // isDowngrade picks the after-downgrade wording; any other company gets the
                    // after-upgrade one.
                    val resId: Int = if (company.isDowngrade) R.string.message_storage_insufficient_after_downgrade else R.string.message_storage_insufficient_after_upgrade
                    setMessage(fragment.getString(resId, TextFormatter.formatFileSize(fragment.selectionStart.toLong())))
                    setPositiveButton(R.string.ok)
                    setCancelable(false)
                }.show()
            } else {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.title_upgrade_plan)
                    val resIdNew: Int = if (company.isUpgrade) R.string.message_storage_available_after_upgrade else R.string.message_storage_available_after_update
                    setMessage(fragment.getString(resIdNew, TextFormatter.formatFileSize(fragment.lastSeenTime)))
                    setPositiveButton(fragment.getString(R.string.mob_confirm))
                    setCancelable(false)
                }.show()
            }

            // The flag is reset after either dialog, so a later non-null company takes the
            // storage-available branch unless the flag is set again.
            fragment.isPanelCollapsed = false
            fragment.fileList.clear()
        }
    }
}

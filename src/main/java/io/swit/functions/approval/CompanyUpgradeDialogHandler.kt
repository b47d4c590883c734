/*
 * Reacts to a loaded company by showing one of two non-cancelable storage-limit dialogs, chosen by
 * the fragment's isLimitExceeded flag, then resets that flag and clears failedFileNames. A null
 * company does nothing and leaves the fragment state untouched. Inside the run block, isDowngrade
 * and isUpgrade are read from the company and only pick the message text.
 */
package io.swit.functions.approval

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import app.utils.TextFormatter
import io.swit.base.database.model.Company

class CompanyUpgradeDialogHandler(private val fragment: ApprovalDetailFragment): (Company?) -> Unit {
    override fun invoke(updatedCompany: Company?) {
        updatedCompany?.run {
            // The exceeded branch formats the fragment's limitSize as a file size; the other
            // branch formats storageSize instead.
            if (fragment.isLimitExceeded) {
                AlertDialogBuilder(fragment.requireContext()).run {
                    setTitle(R.string.limit_date_title)
                    val message = if (isDowngrade) {
                        fragment.getString(
                            R.string.shared_file_attachment_and_storage_size_exceeds_organisation_capacity_without_file_attachment,
                            TextFormatter.formatFileSize(fragment.limitSize.toLong())
                        )
                    } else {
                        fragment.getString(
                            R.string.shared_file_attachment_and_storage_size_exceeds_organisation_capacity,
                            TextFormatter.formatFileSize(fragment.limitSize.toLong())
                        )
                    }
                    setMessage(message)
                    setButton(R.string.acknowledge)
                    setCancelable(false)
                    show()
                }
            } else {
                AlertDialogBuilder(fragment.requireContext()).run {
                    setTitle(R.string.limit_date_title)
                    val message = fragment.getString(
                        if (isUpgrade) R.string.contact_manager_upgrade_storage_with_file_size else R.string.contact_manager_upgrade_storage_without_file_size,
                        TextFormatter.formatFileSize(fragment.storageSize)
                    )
                    setMessage(message)
                    val okTxt = fragment.getString(R.string.mob_confirm)
                    setPositiveButton(okTxt)
                    setCancelable(false)
                    show()
                }
            }

            // The reset runs right after show is called, not from a button callback, so the next
            // company update finds isLimitExceeded false unless it is set again.
            fragment.isLimitExceeded = false
            fragment.failedFileNames.clear()
        }
    }
}

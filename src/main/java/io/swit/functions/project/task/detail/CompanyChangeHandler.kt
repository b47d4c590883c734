/*
 * Warns the user about files the last pick refused, using the company that showRejectedFiles
 * loads. The handler shows one non-cancelable warning dialog. It then resets the fragment's
 * sizeExceeded flag and clears fileNames, so a later showRejectedFiles call with no new refusals
 * returns early. showRejectedFiles does nothing when fileNames is empty; otherwise it loads the
 * company in the fragment's lifecycle scope before invoking the handler.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.lifecycleScope
import io.swit.R
import io.swit.base.database.model.Company
import app.ui.actions.AlertDialogBuilder
import app.utils.TextFormatter
import kotlinx.coroutines.launch

internal class CompanyChangeHandler(
    private val fragment: TaskDetailFragment
) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        // A null company shows no dialog and skips the reset, so sizeExceeded and fileNames keep
        // their values.
        company ?: return
        // sizeExceeded picks which message pair and which size value are shown: the size limit
        // when set, the storage left otherwise.
        if (fragment.sizeExceeded) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitleRes(R.string.warning)
                setMessage(
                    fragment.getString(
                        if (company.isDowngrade) {
                            R.string.storage_memo_downgrade
                        } else {
                            R.string.storage_memo_upgrade
                        },
                        TextFormatter.formatFileSize(fragment.maxFileSizeLimit.toLong())
                    )
                )
                setPositiveButton(R.string.ok)
                setCancelable(false)
                show()
            }
        } else {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitleRes(R.string.warning)
                setMessage(
                    fragment.getString(
                        if (company.isUpgrade) {
                            // In this branch only isUpgrade selects storage_memo_3, and everything
                            // else gets storage_memo_2.
                            R.string.storage_memo_3
                        } else {
                            R.string.storage_memo_2
                        },
                        TextFormatter.formatFileSize(fragment.hasStorageSize)
                    )
                )
                setPositiveButton(fragment.getString(R.string.mob_confirm))
                setCancelable(false)
                show()
            }
        }
        // The reset runs as soon as the dialog is shown, not when the user confirms it.
        fragment.sizeExceeded = false
        fragment.fileNames.clear()
    }
}

/** Once the company is loaded, tells the user about the files the last pick refused. */
internal fun TaskDetailFragment.showRejectedFiles() {
    if (fileNames.isEmpty()) return
    lifecycleScope.launch {
        CompanyChangeHandler(this@showRejectedFiles).invoke(companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID()))
    }
}

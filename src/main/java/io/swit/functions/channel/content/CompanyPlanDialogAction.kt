/*
 * Shows a non-cancelable warning dialog when a company plan change arrives, then resets the
 * fragment's file-size flag and blocked file list. The fragment's fileSizeExceeded flag picks
 * between a storage message sized by limitSize and a plan message sized by hasStorageSize. The
 * company's isDowngrade or isUpgrade flag then picks the wording within each branch.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Company
import app.utils.TextFormatter

/**
 * 處理公司方案變更提示對話框的顯示邏輯。
 *
 * 根據 [ContentFragment.fileSizeExceeded] 與公司方案（升級/降級），顯示相應的警告訊息，
 * 之後重設狀態並清空 [ContentFragment.blockedFileNames]。
 */
internal class CompanyPlanDialogAction(
    private val fragment: ContentFragment
) : (Company?) -> Unit {

    /**
     * 執行方案變更提示的顯示邏輯。
     *
     * @param company 待變更的 [Company] 方案物件，為 null 時不做任何處理。
     */
    override fun invoke(company: Company?) {
        // A null company skips both the dialog and the reset, so the flag and the blocked names
        // keep their values.
        company?.run {
            // Example: fileSizeExceeded true and isDowngrade true give the storage-downgrade text,
            // with limitSize formatted as a file size.
            if (fragment.fileSizeExceeded) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.app_warning)
                    setMessage(
                        fragment.getString(
                            if (isDowngrade)
                                R.string.menu_message_storage_downgrade_description
                            else
                                R.string.menu_message_storage_upgrade_description,
                            TextFormatter.formatFileSize(fragment.limitSize.toLong())
                        )
                    )
                    // The storage branch adds its confirm label as a negative button, while the
                    // plan branch adds a positive one from an already resolved string.
                    setNegativeButton(R.string.mob_confirm)
                    setCancelable(false)
                }.show()
            } else {
                // Here the upgrade flag is tested rather than the downgrade flag, so a company
                // with neither flag set gets the plan-downgrade text here but the storage-upgrade
                // text in the other branch.
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.app_warning)
                    setMessage(
                        fragment.getString(
                            if (isUpgrade)
                                R.string.menu_message_plan_upgrade_description
                            else
                                R.string.menu_message_plan_downgrade_description,
                            TextFormatter.formatFileSize(fragment.hasStorageSize)
                        )
                    )
                    setPositiveButton(fragment.getString(R.string.mob_confirm))
                    setCancelable(false)
                }.show()
            }

            // The flag is reset right after show() is called, whichever dialog appeared, so a
            // later call takes the plan branch unless the flag is set again.
            fragment.fileSizeExceeded = false
            // The blocked file names are cleared on every non-null company, whichever dialog was shown.
            fragment.blockedFileNames.clear()

        }
    }
}

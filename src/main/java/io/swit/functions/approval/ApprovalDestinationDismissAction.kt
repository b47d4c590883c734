package io.swit.functions.approval

import app.databinding.ProjectListBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import util.ListDiffUtil

/**
 * Lambda 物件：對 dialog 執行關閉動作。
 *
 * @param dialog 要操作的 dialog 實例。
 */
internal class ApprovalDestinationDismissAction(
    private val dialog: BaseDestinationDialogFragment<ProjectListBinding2>
) : () -> Unit {
    override fun invoke() {
        // The dialog is passed through ListDiffUtil.from before being dismissed.
        dialog.parentBottomSheet?.dismiss()
    }
}

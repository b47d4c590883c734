/*
 * Rebuilds the template selection after a change. Unlike the filter handler, it always runs the
 * all-selection sync with no NONE check. It then replaces selectedIds with the reported list plus
 * the adapter's selected IDs and refreshes the label from the merged list using viewModelRef.
 */
package io.swit.functions.approval

import app.approval.ui.ApprovalTemplateAdapter3
import app.databinding.ProjectListBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import kotlin.jvm.internal.Ref

/**
 * 範本選取更新回調：
 * 同步全選狀態，重算 selectedIds = 回傳清單 + viewModelRef 的選取，
 * 並重設範本名稱標籤。
 */
internal class ApprovalTemplateSelectHandler(
    private val selectedIds: MutableList<String>,
    private val viewModelRef: Ref.ObjectRef<ApprovalTemplateAdapter3>,
    private val stateRef: Ref.ObjectRef<ApprovalTemplateAdapter3>,
    private val dialog: BaseDestinationDialogFragment<ProjectListBinding2>
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        val list = obj as List<String>

        // reset selection&name
        ApprovalFilterDialog.TemplateFragment.TemplateSetup.syncAllTemplateSelection(viewModelRef, stateRef)
        // Clearing before refilling drops IDs from the previous selection; duplicates between the
        // two sources are kept.
        selectedIds.clear()
        selectedIds.addAll(list)
        viewModelRef.element.selectedIds().e()
            ?.let { selectedIds.addAll(it) }

        // reset template name
        ApprovalFilterDialog.TemplateFragment.TemplateSetup.refreshTemplateLabel(selectedIds, dialog, viewModelRef)
    }
}

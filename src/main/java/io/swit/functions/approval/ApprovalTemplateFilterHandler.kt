/*
 * Keeps the NONE flag, the selected ID list and the template label in step after a selection
 * change. The old flag is read before it is overwritten, so the all-selection sync runs only when
 * NONE membership flips. selectedIds then becomes the reported list plus the adapter's own
 * selection, and the label is rebuilt from that merged list.
 */
package io.swit.functions.approval

import app.approval.ui.ApprovalTemplateAdapter3
import app.databinding.ProjectListBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.consts.Const
import kotlin.jvm.internal.Ref

/**
 * 範本選取更新回調：
 * 1. 選取是否包含 NONE 與旗標不同時同步全選狀態，再更新旗標
 * 2. 重算 selectedIds = 回傳清單 + viewModelRef 的選取
 * 3. 重設範本名稱標籤
 */
internal class ApprovalTemplateFilterHandler(
    private val selectedFlag: Ref.BooleanRef,
    private val selectedIds: MutableList<String>,
    private val viewModelRef: Ref.ObjectRef<ApprovalTemplateAdapter3>,
    private val stateRef: Ref.ObjectRef<ApprovalTemplateAdapter3>,
    private val dialog: BaseDestinationDialogFragment<ProjectListBinding2>
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        // A non-list argument throws here, before any state changes.
        val listDefault = obj as List<String>
        val selectedAll = selectedFlag.element
        // Example: if the flag is false and the list now contains NONE, the sync runs and the flag
        // becomes true; if the flag is true and NONE is still present, no sync runs.
        if (selectedAll != listDefault.contains(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)) {
            // NONE 與一般 template 切換時同步全選狀態
            ApprovalFilterDialog.TemplateFragment.TemplateSetup.syncAllTemplateSelection(stateRef, viewModelRef)
        }
        selectedFlag.element = listDefault.contains(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)
        selectedIds.clear()
        selectedIds.addAll(listDefault)
        // Adapter IDs are appended without removing duplicates, so an ID in both sources appears
        // twice.
        viewModelRef.element.selectedIds().e()
            ?.let { selectedIds.addAll(it) }

        // reset template name
        ApprovalFilterDialog.TemplateFragment.TemplateSetup.refreshTemplateLabel(selectedIds, dialog, stateRef)
    }
}

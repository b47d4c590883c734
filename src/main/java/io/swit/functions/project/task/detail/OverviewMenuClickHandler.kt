/*
 * Dispatches a checklist item's popup-menu choice. Edit opens the checklist editor with the item's
 * contents and ID. Convert and delete run their actions through runWithViewFlow, using the
 * fragment's view-flow view model and type.
 */
package io.swit.functions.project.task.detail

import utils.runWithViewFlow
import io.swit.R
import io.swit.base.database.model.CheckListUser

internal class OverviewMenuClickHandler(
    private val fragment: OverviewInTaskDetailFragment,
    private val item: Any?
) : (Int, Int) -> Unit {
    // The first argument is not used; only the clicked menu id matters
    override operator fun invoke(position: Int, menuId: Int) {
        // Menu IDs other than the three below are ignored; every branch casts item to
        // CheckListUser, which throws if it is anything else.
        when (menuId) {
            R.id.checklist_edit -> {
                OverviewInTaskDetailFragment.showCheckListEditor(this.fragment, (this.item as CheckListUser).checkList.contents, true, (this.item as CheckListUser).checkList.chkID)
            }
            R.id.checklist_menu_convert_item -> {
                this.fragment.runWithViewFlow(this.fragment.viewFlowViewModel, this.fragment.viewFlowType, ConvertCheckListAction(this.fragment, this.item as CheckListUser))
            }
            R.id.checklist_menu_delete_item -> {
                this.fragment.runWithViewFlow(this.fragment.viewFlowViewModel, this.fragment.viewFlowType, DeleteCheckListAction(this.fragment, this.item as CheckListUser))
            }
        }
    }
}

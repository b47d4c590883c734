/*
 * Applies the choices made in a member filter sheet: it records the select-all checkbox state,
 * writes the selected ids and the source list for the sheet's filter type into the filter view
 * model, reloads the filters and closes the sheet. Each step goes through accessor functions
 * called on the dialog class, with the dialog passed in.
 */
package io.swit.functions.member

import app.databinding.SearchListBinding4
import io.swit.base.database.model.MemberFilterListItem

class FilterApplyAction(
    private val dialog: MemberFilterBottomSheetDialog,
    private val binding: SearchListBinding4,
    private val filterType: String
) : () -> Unit {
    override fun invoke() {
        // Copies the checkbox state into the dialog before any filter list is written or reloaded.
        MemberFilterBottomSheetDialog.setSelectAllChecked(
            dialog,
            binding.selectAllCheckBox.isChecked
        )
        // Each type pairs the selected ids with its own source list: workspaces come from the
        // dialog, job titles and levels from the view model's local lists, and roles from its
        // roleList. An unmatched filterType writes nothing, but the filters are still reloaded and
        // the sheet dismissed.
        if (filterType == MemberFilterListItem.TYPE_WORKSPACE) {
            MemberFilterBottomSheetDialog.getFilterViewModel(dialog).setSelectFilterList(
                MemberFilterListItem.TYPE_WORKSPACE,
                MemberFilterBottomSheetDialog.getWorkspaceList(dialog),
                MemberFilterBottomSheetDialog.getSelectedIds(dialog)
            )
        } else if (filterType == MemberFilterListItem.TYPE_JOB_TITLE) {
            MemberFilterBottomSheetDialog.getFilterViewModel(dialog).setSelectFilterList(
                MemberFilterListItem.TYPE_JOB_TITLE,
                MemberFilterBottomSheetDialog.getFilterViewModel(dialog).getLocalJobTitleList(),
                MemberFilterBottomSheetDialog.getSelectedIds(dialog)
            )
        } else if (filterType == MemberFilterListItem.TYPE_LEVEL) {
            MemberFilterBottomSheetDialog.getFilterViewModel(dialog).setSelectFilterList(
                MemberFilterListItem.TYPE_LEVEL,
                MemberFilterBottomSheetDialog.getFilterViewModel(dialog).getLocalLevelList(),
                MemberFilterBottomSheetDialog.getSelectedIds(dialog)
            )
        } else if (filterType == MemberFilterListItem.TYPE_ROLE) {
            MemberFilterBottomSheetDialog.getFilterViewModel(dialog).setSelectFilterList(
                MemberFilterListItem.TYPE_ROLE,
                MemberFilterBottomSheetDialog.getFilterViewModel(dialog).roleList,
                MemberFilterBottomSheetDialog.getSelectedIds(dialog)
            )
        }
        // The reload runs before dismiss, so it happens while the dialog is still showing.
        MemberFilterBottomSheetDialog.reloadFilters(dialog)
        dialog.dismiss()
    }
}

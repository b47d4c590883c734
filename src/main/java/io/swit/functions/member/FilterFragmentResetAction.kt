package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem

class FilterFragmentResetAction(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    () -> Unit {
    override fun invoke() {
        // Reset clears the workspace selection in the view model and empties the workspace row.
        MemberFilterContainBottomSheetDialog.FilterFragment.getTeamViewModelOf(fragment)
            .setSelectFilterList(MemberFilterListItem.TYPE_WORKSPACE, emptyList(), emptyList())
        MemberFilterContainBottomSheetDialog.FilterFragment.updateWorkspaceFilter(
            fragment,
            emptyList()
        )
    }
}

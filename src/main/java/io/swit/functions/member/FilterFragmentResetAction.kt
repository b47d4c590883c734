package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem

class FilterFragmentResetAction(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    () -> Unit {
    override fun invoke() {
        // Reset clears the workspace selection in the view model and empties the job title filter.
        MemberFilterContainBottomSheetDialog.FilterFragment.getTeamViewModelOf(fragment)
            .setSelectFilterList(MemberFilterListItem.TYPE_WORKSPACE, emptyList(), emptyList())
        MemberFilterContainBottomSheetDialog.FilterFragment.updateJobTitleFilter(
            fragment,
            emptyList()
        )
    }
}

/*
 * Action that clears only the job title filter. It empties the job title selection in the team
 * view model, then calls updateJobTitleFilter with an empty list; the other categories are left
 * unchanged.
 */
package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.getTeamViewModelOf
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateJobTitleFilter

internal class ResetJobTitleFilter(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) : () -> Unit {
    override fun invoke() {
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_JOB_TITLE,
            emptyList(),
            emptyList()
        )
        updateJobTitleFilter(fragment, emptyList())
    }
}

/*
 * Action that clears only the level filter. It empties the level selection in the team view model,
 * then calls updateLevelFilter with an empty list; the other categories are left unchanged.
 */
package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.getTeamViewModelOf
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateLevelFilter

internal class ResetLevelFilter(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) : () -> Unit {
    override fun invoke() {
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_LEVEL,
            emptyList(),
            emptyList()
        )
        updateLevelFilter(fragment, emptyList())
    }
}

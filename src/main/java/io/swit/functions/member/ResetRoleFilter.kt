/*
 * Action that clears only the role filter. It empties the role selection in the team view model,
 * then calls updateRoleFilter with an empty list; the other categories are left unchanged.
 */
package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.getTeamViewModelOf
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateRoleFilter

internal class ResetRoleFilter(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) : () -> Unit {
    override fun invoke() {
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_ROLE,
            emptyList(),
            emptyList()
        )
        updateRoleFilter(fragment, emptyList())
    }
}

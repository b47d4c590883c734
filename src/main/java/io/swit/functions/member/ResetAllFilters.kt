/*
 * Action that clears all four member filter categories: workspace, job title, level and role. It
 * first empties each category's selection in the team view model. Only after all four are cleared
 * does it call each category's update helper with an empty list.
 */
package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.getTeamViewModelOf
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateJobTitleFilter
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateLevelFilter
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateRoleFilter
import io.swit.functions.member.MemberFilterContainBottomSheetDialog.FilterFragment.Companion.updateWorkspaceFilter

internal class ResetAllFilters(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) : () -> Unit {
    override fun invoke() {
        // Each call passes two empty lists, so both lists that setSelectFilterList takes are
        // emptied for that type.
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_WORKSPACE,
            emptyList(),
            emptyList()
        )
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_JOB_TITLE,
            emptyList(),
            emptyList()
        )
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_LEVEL,
            emptyList(),
            emptyList()
        )
        getTeamViewModelOf(fragment).setSelectFilterList(
            MemberFilterListItem.TYPE_ROLE,
            emptyList(),
            emptyList()
        )
        // The helpers are called in the same order as the view model resets above: workspace, job
        // title, level, role.
        updateWorkspaceFilter(fragment, emptyList())
        updateJobTitleFilter(fragment, emptyList())
        updateLevelFilter(fragment, emptyList())
        updateRoleFilter(fragment, emptyList())
    }
}

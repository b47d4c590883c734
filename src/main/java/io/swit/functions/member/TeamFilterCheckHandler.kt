/*
 * Copies the include-sub-team flag from a team filter result into the dialog's switchChecked field
 * and its toggle, so the two stay in step.
 */
package io.swit.functions.member

import io.swit.base.database.model.TeamFilterResultData

internal class TeamFilterCheckHandler(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val filterData = data as TeamFilterResultData
        dialog.switchChecked = filterData.isIncludeSubTeam
        dialog.binding.toggle.setChecked(dialog.switchChecked)
    }
}

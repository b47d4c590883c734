/*
 * Fills the team sheet from a team list. It flags the empty state when the list is empty, then
 * submits the list to the adapter, passing a NotifyAdapterRunnable as the commit callback.
 */
package io.swit.functions.member

import app.member.ui.NotifyAdapterRunnable
import io.swit.base.database.model.TeamInCompany

internal class TeamListSubmitHandler(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val teamList = data as List<TeamInCompany>
        dialog.updateEmptyState(teamList.isEmpty())
        dialog.adapter.submitList(teamList, NotifyAdapterRunnable(dialog))
    }
}

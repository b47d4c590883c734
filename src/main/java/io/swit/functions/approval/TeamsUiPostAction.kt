/*
 * Runs TeamLevelListUpdate with the loaded teams on the UI thread of the fragment's activity. The
 * fragment must be attached.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Team

import app.approval.ui.TeamLevelListUpdate

internal class TeamsUiPostAction(
    private val fragment: ApprovalLevelFragment,
) : Function1<List<*>, Unit> {
    override fun invoke(teams: List<*>) {
        fragment.requireActivity().runOnUiThread(TeamLevelListUpdate(fragment, teams as List<Team>))
    }
}

/*
 * Maps teams to IdNamePair(teamID, name), a null name becoming an empty string, and submits them
 * to the fragment's recipientAdapter.
 */
package app.approval.ui

import app.model.IdNamePair
import io.swit.base.database.model.Team
import io.swit.functions.approval.ApprovalLevelFragment

class TeamLevelListUpdate (private val fragment: ApprovalLevelFragment, private val teams: List<Team>) : Runnable {
    override fun run() {
        fragment.recipientAdapter.submitList(teams.map { IdNamePair(it.teamID, it.teamName ?: "") })
    }
}

/*
 * Builds the recipient list on the main thread once teams load. Every id without a loaded team
 * becomes a placeholder team named as deleted and is added to the fragment's deletedTeamIds. All
 * teams are then submitted as id and name pairs.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.Team
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TeamsLoadedCallback(
    private val fragment: ApprovalLevelFragment,
    private val teamIds: List<String>,
) : (List<Team>) -> Unit {

    override fun invoke(teams: List<Team>) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Ids without a loaded team are shown as deleted teams
            val onlyIds = teamIds.filterNot { id -> teams.any { it.teamID == id } }
            val others = onlyIds.map { id ->
                Team(id, fragment.getString(R.string.deleted_team))
            }
            // Loaded teams come first, followed by placeholders in teamIds order; for example, ids
            // [a, b] with only b loaded give [b, a (deleted)].
            val teamList = teams + others
            onlyIds.forEach { fragment.deletedTeamIds.add(it) }
            // A null team name is shown as an empty string.
            fragment.recipientAdapter.submitList(teamList.map { it.teamID to (it.teamName ?: "") })
        }
    }
}

/*
 * Returns the chosen teams as the "approvalFilterRequestTeam" fragment result, then closes the
 * dialog by navigating up.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.database.model.UserTeam
import androidx.navigation.fragment.NavHostFragment

internal class TeamFilterRequestAction(
    private val fragment: BaseDestinationDialogFragment<*>,
    private val userTeams: List<UserTeam>,
    private val teamIds: List<String>,
) : Function0<Unit> {
    override fun invoke() {
        // Keeps userTeams order, not teamIds order, and drops ids with no team; e.g. teams [t1,
        // t2, t3] with ids [t3, t1] give [(t1, name1), (t3, name3)].
        val selectedTeams = userTeams.filter { teamIds.contains(it.teamID) }.map { it.teamID to it.teamName }
        fragment.setFragmentResult("approvalFilterRequestTeam", bundleOf("data" to selectedTeams))
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}

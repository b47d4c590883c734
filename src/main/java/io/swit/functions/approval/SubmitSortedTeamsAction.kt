/*
 * Submits the teams, sorted with the given comparator, to the fragment's chip adapter.
 */
package io.swit.functions.approval

import app.approval.ui.FragmentRunnable
import io.swit.base.database.model.Team

internal class SubmitSortedTeamsAction(
	private val fragment: SelectMemberTeamFragment,
	private val teams: List<Team>,
	private val comparator: Comparator<Team>
) : Function0<Unit>
{
	override fun invoke()
	{
		val teamChipAdapter = fragment.teamChipAdapter
		val sortedTeams = teams.sortedWith(comparator)
		// sortedWith returns a new list, so the commit callback gets the unsorted teams.
		teamChipAdapter.submitList(sortedTeams, FragmentRunnable(fragment, teams, 1))
	}
}

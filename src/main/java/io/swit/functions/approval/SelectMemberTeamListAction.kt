/*
 * Sorts a received team list with a comparator built from teamNames; the sorting and the
 * submission happen inside SubmitSortedTeamsAction, which is handed to the fragment's runOnUi.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Team
import app.approval.ui.TeamIdComparator
import extensions.runOnUi

/**
 * Calls runTask with SubmitSortedTeamsAction callback.
 */
class SelectMemberTeamListAction(
    private val fragment: SelectMemberTeamFragment,
    private val teamNames: List<String>
) : (List<Team>) -> Unit {
    override operator fun invoke(list: List<Team>) {
        val isMainDeptGreater: Comparator<Team> = TeamIdComparator(teamNames)
        // The incoming list is passed on unsorted, and sorting happens only when the action runs.
        fragment.runOnUi(SubmitSortedTeamsAction(fragment, list, isMainDeptGreater))
    }
}

package io.swit.functions.approval

import io.swit.base.database.model.UserTeam
import app.approval.ui.TeamIdComparator
import utils.runTask

/**
 * Calls runTask with SubmitSortedTeamsAction callback.
 */
class SelectMemberTeamListAction(
    private val fragment: SelectMemberTeamFragment,
    private val teamNames: List<String>
) : (List<UserTeam>) -> Unit {
    override operator fun invoke(list: List<UserTeam>) {
        // Team order is derived from the given team names, so teams are compared against that
        // list, not sorted alphabetically.
        val isMainDeptGreater: Comparator<UserTeam> = TeamIdComparator(teamNames)
        // Sorting and submission run through runTask tied to the fragment instead of directly on
        // the caller.
        runTask(fragment, SubmitSortedTeamsAction(fragment, list, isMainDeptGreater))
    }
}

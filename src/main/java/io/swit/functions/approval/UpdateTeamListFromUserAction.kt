/*
 * Rebuilds the caller's teams list from a user's teams and submits it to the team adapter as a
 * paged list, sorted by MainDeptComparator.
 */
package io.swit.functions.approval

import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import app.approval.ui.MainDeptComparator
import app.approval.ui.UserTeamListAdapter
import app.utils.toPagedList

/**
 * Action to update team list from current user observation.
 * Used by ObserveUserTeamsAction.
 */
class UpdateTeamListFromUserAction(private val teams: MutableList<UserTeam>, private val callback: UserTeamListAdapter) : (User) -> Unit {
    override operator fun invoke(user: User) {
        // Because the list is cleared first, a user whose team is null leaves teams empty, and an
        // empty list is submitted.
        teams.clear()
        user.team?.let { teams.addAll(it) }
        // sortedWith returns a copy, so the shared teams list keeps the user's order while the
        // adapter gets the sorted one.
        callback.submitList(teams.sortedWith(MainDeptComparator()).toPagedList(teams.count()))
    }
}

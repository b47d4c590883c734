/*
 * Subscribes to a user LiveData, and on each emitted user it rebuilds the shared teams list and
 * refreshes the adapter through UpdateTeamListFromUserAction.
 */
package io.swit.functions.approval

import androidx.lifecycle.LiveData
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import app.approval.ui.ApprovalListObserver
import app.approval.ui.UserTeamListAdapter

/**
 * Action to observe the user's team list.
 */
class ObserveUserTeamsAction(
    private val fragment: BaseDestinationDialogFragment<*>,
    private val teams: MutableList<UserTeam>,
    private val callback: UserTeamListAdapter
) : (LiveData<User>) -> Unit {
    override operator fun invoke(arg: LiveData<User>) {
        val action = UpdateTeamListFromUserAction(teams, callback)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; the cast to
        // User throws if a null value is emitted.
        arg.observe(fragment, ApprovalListObserver({ action(it as User) }, 1))
    }
}

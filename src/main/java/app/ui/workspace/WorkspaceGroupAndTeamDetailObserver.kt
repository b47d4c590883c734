/*
 * Routes LiveData values by tab: tab 0 expects users and stores their IDs in workspaceUserIds; any
 * other tab treats the value as a ResultState for the fragment's static onResultStateChanged.
 */
package app.ui.workspace

import androidx.lifecycle.Observer
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.functions.workspace.WorkspaceGroupAndTeamDetailFragment

class WorkspaceGroupAndTeamDetailObserver(val fragment: WorkspaceGroupAndTeamDetailFragment,val tabIndex: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (tabIndex) {
            0 -> fragment.workspaceUserIds.setValue((value as List<User>).map { it.userID })
            else -> WorkspaceGroupAndTeamDetailFragment.onResultStateChanged(fragment, value as ResultState<*>)
        }
    }
}

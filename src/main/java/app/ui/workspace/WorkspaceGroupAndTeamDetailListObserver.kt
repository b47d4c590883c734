/*
 * Routes LiveData values by tab: tab 0 expects users and stores their IDs in groupUserIds; other
 * tabs pass string lists to updateMemberList.
 */
package app.ui.workspace

import androidx.lifecycle.Observer
import io.swit.base.database.model.User
import io.swit.functions.workspace.WorkspaceGroupAndTeamDetailFragment

class WorkspaceGroupAndTeamDetailListObserver (val fragment: WorkspaceGroupAndTeamDetailFragment,val tabIndex : Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (tabIndex) {
            0 -> fragment.groupUserIds.setValue((value as List<User>).map { it.userID })
            else -> fragment.updateMemberList(value as List<String>)
        }
    }
}

/*
 * Loads users who can be invited, filters out excluded IDs, and posts the result to the view
 * model's invite LiveData. With no project ID it queries workspace invitees by a LIKE pattern.
 * Otherwise it sorts project members and posts the list from a background coroutine.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import io.swit.base.database.model.User
import app.utils.toPagedList

internal class InviteUserListLoader
    (
    private val prjID: String,
    private val viewModel: UserViewModel,
    private val wsID: String,
    private val keyWord: String,
    private val selectedList: ArrayList<String>,
    private val exceptUserList: ArrayList<String>
) {
    suspend fun loadInviteUsers() {
        // The raw keyword is passed to the project query, but only the workspace query gets
        // toLikePattern.
        val inviteUserList = if (prjID.isEmpty()) {
            viewModel.userRepo.getInviteUserList(wsID, toLikePattern(keyWord))
        } else {
            val currentUserID = User.getCurrentUserID()
            // the current user sorts first, then selected users are moved to the front
            val pickUserList = viewModel.userRepo.getAllUsersListInProject(wsID, keyWord)
                .sortedWith(compareBy {
                    // A single space sorts before names starting with letters or digits, so the
                    // current user leads the name order.
                    if (it.userID == currentUserID) " " else it.userName
                })
            // true sorts above false, and the stable sort keeps name order inside each group. For
            // example, [me, Ann(selected), Bob] becomes [Ann, me, Bob].
            pickUserList.sortedByDescending { selectedList.contains(it.userID) }
        }

        val filteredUserList = inviteUserList.filter { !exceptUserList.contains(it.userID) }
        // An empty result posts null rather than an empty paged list, so observers must handle
        // null.
        if (filteredUserList.isNotEmpty()) {
            viewModel._inviteUserLivedata.postValue(filteredUserList.toPagedList(filteredUserList.size))
        } else {
            viewModel._inviteUserLivedata.postValue(null)
        }
    }
}

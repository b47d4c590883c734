/*
 * Feeds group members to a LiveData scope from the local store. Unless isOnlyLocal, it then
 * fetches the group from the server and re-emits the same local query.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.User

suspend fun UserViewModel.usersInGroup(scope: LiveDataScope<List<User>>, wsID: String, userIDs: List<String>, searchKeyword: String, isOnlyLocal: Boolean, groupID: String) {
    // Show the locally stored users first, then refresh them from the server
    val handle = scope.emitSource(userRepo.getUsersInGroup(wsID, userIDs, searchKeyword))
    if(isOnlyLocal)
        return

    try {
        userRepo.requestUsersInGroup(wsID, groupID)
        // The old source is detached before the new one is added.
        handle.dispose()
        scope.emitSource(userRepo.getUsersInGroup(wsID, userIDs, searchKeyword))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Emits the team members matching the IDs and keyword from userRepo, with no server refresh.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.User

suspend fun UserViewModel.usersInTeam(scope: LiveDataScope<List<User>>, wsID: String, userIDs: List<String>, searchKeyword: String) {
    scope.emitSource(userRepo.getUsersInTeam(wsID, userIDs, searchKeyword))
}

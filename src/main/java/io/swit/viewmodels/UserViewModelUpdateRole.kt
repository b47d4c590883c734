/*
 * Stores a role change; for a user other than the current one, the workspace repository gets "mem"
 * and workspaceUserRepo is skipped.
 */
package io.swit.viewmodels

import io.swit.base.database.model.User

suspend fun UserViewModel.updateRole(userID: String, wsID: String, role: String) {
    if(userID != User.currentUserID) {
        workspaceRepo.updateRole(wsID, "mem")
    } else {
        workspaceRepo.updateRole(wsID, role)
        workspaceUserRepo.updateRole(wsID, userID, role)
    }
    userRepo.updateRole(wsID, userID, role)
}

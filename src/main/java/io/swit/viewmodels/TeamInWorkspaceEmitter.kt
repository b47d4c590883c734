/*
 * Emits one team's local LiveData, then, unless isLocal, requests that team's users for the given
 * workspace.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Team

internal suspend fun LiveDataScope<Team>.emitTeamInWorkspace(viewModel: UserViewModel,
                                        teamID: String, 
                                        isLocal: Boolean,
                                        wsID: String) {
    emitSource(viewModel.teamRepo.findTeamWithID(teamID))
    // With isLocal set, only the cached team is emitted and no request is made.
    if (!isLocal) {
        viewModel.teamRepo.requestUsersInTeam(wsID, teamID)
    }
}

/*
 * Emits workspace teams matching the keyword's LIKE pattern, then, unless local-only, refreshes
 * them remotely and re-attaches the same query.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Team
internal suspend fun LiveDataScope<List<Team>>.emitTeamsInWorkspace(viewModel: UserViewModel, searchKeyword: String?, isOnlyLocal: Boolean, wsID: String) {
    val handle = emitSource(viewModel.teamRepo.switAppDataBase.teamDao()
        .getTeamsInWorkspace(toLikePattern(searchKeyword)))
    // Local-only callers skip the remote refresh.
    if (isOnlyLocal) return
    try {
        viewModel.teamRepo.requestTeamsByWsID(wsID)
        // Drop the local-only source before re-emitting the refreshed query
        handle.dispose()
        emitSource(viewModel.teamRepo.switAppDataBase.teamDao()
            .getTeamsInWorkspace(toLikePattern(searchKeyword)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

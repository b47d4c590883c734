package io.swit.viewmodels

import io.swit.base.database.model.ResultState

/**
 * Suspends nowhere and ignores the state, so calling it changes nothing.
 */
private suspend fun getWorkspaceListStateSuspend(state: ResultState<Boolean>) {
    // The state is ignored.
}

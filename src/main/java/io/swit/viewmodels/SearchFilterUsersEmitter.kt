/*
 * Streams a workspace's users, queried by the pair's two strings, into a LiveData scope, with each
 * list wrapped as a success.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

internal suspend fun LiveDataScope<ResultState<List<User>>>.emitSearchFilterUsers(viewModel: UserViewModel, it: Pair<String, String>) {
    try {
        val source = Transformations.map(viewModel.userRepo.getUsersInWorkspace(it.first, it.second),
            SearchFilterUsersMapper())
        emitSource(source)
    } catch (e : Exception) {
        emit(ResultState.onFail(e))
    }
}

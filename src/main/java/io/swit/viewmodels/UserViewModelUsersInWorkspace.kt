/*
 * Emits a paged list of workspace users from the local data source. Unless isOnlyLocal, it then
 * requests users by workspace domain and swaps in a fresh paged source.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.swit.base.database.model.User

suspend fun UserViewModel.usersInWorkspace(scope: LiveDataScope<PagedList<User>>, wsID: String, searchKeyword: String, isOnlyLocal: Boolean, wsDomain: String) {
    // Pages hold 20 rows and the first load is 50. Loading continues within 50 items of the end,
    // with no placeholders.
    val builder = PagedList.Config.Builder()
    builder.setEnablePlaceholders(false)
    builder.setPrefetchDistance(50)
    builder.setInitialLoadSizeHint(50)
    builder.setPageSize(20)
    val config = builder.build()
    // Show the locally stored users first, then refresh them from the server
    val handle = scope.emitSource(userRepo.WSUserDataSourceFactory("USER_TABLE", wsID, searchKeyword).toLiveData(config))
    if(isOnlyLocal)
        return

    try {
        userRepo.requestUsersByWsDomain(wsDomain)
        // Disposal runs only after a successful request, so on failure the first source keeps
        // feeding the scope.
        handle.dispose()
        scope.emitSource(userRepo.WSUserDataSourceFactory("USER_TABLE", wsID, searchKeyword).toLiveData(config))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

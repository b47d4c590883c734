/*
 * Stores the users and teams from the member response, reporting progress 1 before the insert and
 * 2 after it. A null body or null data does nothing.
 */
package io.swit.base.database.model

import retrofit2.Response

// Handle remote users result
private suspend fun UserRepo.handleRemoteUsers(
    response: Response<SwitBaseResult<UserResult>>,
    callback: ((Int) -> Unit)?
) {
    val result = response.body() ?: return
    result.data?.let { data ->
        callback?.invoke(1)
        insertAllData(data.users, data.teams.orEmpty())
        callback?.invoke(2)
    }
}

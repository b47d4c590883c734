package io.swit.base.database.model

import retrofit2.Response

internal class SearchUsersResultHandler(
    private val callback: (ResultState<RoomMembersResult>) -> Unit
) {
    // Reports success only when the response body carries data.
    fun invokeSuspend(response: Response<SwitBaseResult<RoomMembersResult>>) {
        // A missing body or null data returns silently, so the callback is never invoked.
        val data = response.body()?.data ?: return
        callback(ResultState.onSuccess(data))
    }
}

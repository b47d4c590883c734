package io.swit.base.database.model

import retrofit2.Response

/**
 * callback success with the project from the response
 */
internal suspend fun isJoinProjectResponse(
    response: Response<SwitBaseResult<Project>>,
    callBack: (ResultState<Any>) -> Unit
) {
    // With no body or no data, the callback is never invoked, so the caller gets neither success
    // nor error.
    response.body()?.data?.also {
        callBack.invoke(ResultState.onSuccess(it))
    }
}

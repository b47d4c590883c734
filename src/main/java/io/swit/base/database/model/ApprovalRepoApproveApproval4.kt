package io.swit.base.database.model

import retrofit2.Response

// The response body is not needed; any successful response counts as approved.
internal suspend fun approveApprovalResult(emitter: Response<SwitBaseResult<Any>>, callback: (ResultState<Unit>) -> Unit) {
    // Reports success unconditionally, even when the body or its data is null.
    callback(ResultState.OnSuccess(Unit))
}

/*
 * Reports onSuccess with the response's ConvertTaskResult, but calls nothing when the body or its
 * data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun convertApprovalToTaskResult(emitter: Response<SwitBaseResult<ConvertTaskResult>>, callback: (ResultState<ConvertTaskResult>) -> Unit) {
    emitter.body()?.data?.let {
        callback.invoke(ResultState.onSuccess(it))
    }
}

/*
 * Reports onSuccess with the response data, but calls nothing when the body or its data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun addCCApprovalResult(emitter: Response<SwitBaseResult<CCApproval>>, callback: (ResultState<CCApproval>) -> Unit) {
    emitter.body()?.data?.let {
        callback.invoke(ResultState.onSuccess(it))
    }
}

/*
 * Unpacks a successful HTTP response and passes its data to the callback as a success result.
 */
package io.swit.base.database.model

import retrofit2.Response

class CheckApprovalInvalidOnSuccess(
    private val callback: (ResultState<InvalidCheckApprover>) -> Unit
) : suspend (Response<SwitBaseResult<InvalidCheckApprover>>) -> Unit {
    override suspend fun invoke(p1: Response<SwitBaseResult<InvalidCheckApprover>>) {
        // If the body or its data is null, the callback is never invoked, so the caller gets no
        // result at all.
        p1.body()?.let { v ->
            v.data?.let { d -> callback.invoke(ResultState.onSuccess(d)) }
        }
    }
}

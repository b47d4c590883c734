/*
 * Forwards the response's data to the callback as a success state; a missing body or data sends
 * nothing.
 */
package io.swit.base.database.model

import retrofit2.Response

class ApprovalUnreadCallback(private val callback: (ResultState<ApprovalUnreadResponse>) -> Unit) {
    suspend operator fun invoke(data: Response<SwitBaseResult<ApprovalUnreadResponse>>) {
        data.body()?.data?.let { data ->
            callback(ResultState.OnSuccess(data))
        }
    }
}

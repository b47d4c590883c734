/*
 * Reports onSuccess with the response's RecipientsApproval, but calls nothing when the body or its
 * data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun addRecipientsApprovalResult(emitter: Response<SwitBaseResult<RecipientsApproval>>, callback: (ResultState<RecipientsApproval>) -> Unit) {
    emitter.body()?.data?.let {
        callback.invoke(ResultState.onSuccess(it))
    }
}

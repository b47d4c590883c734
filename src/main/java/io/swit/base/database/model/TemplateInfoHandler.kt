/*
 * Converts a template info response into an Approval through toApproval and reports it as success;
 * with no body or data the callback is not called.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class TemplateInfoHandler(
    private val callback: (ResultState<Approval>) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<ApprovalTemplateInfo>>) {
        emitter.body()?.data?.run {
            callback(ResultState.onSuccess(this.toApproval()))
        }
    }
}

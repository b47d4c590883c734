package io.swit.base.database.model

import I8.E_2

internal class TemplateInfoHandler(
    private val callback: (ResultState<Approval>) -> Unit
) {

    suspend fun onResult(emitter: E_2<SwitBaseResult<ApprovalTemplateInfo>>) {
        // Converts the template to an Approval before success; absent data sends nothing.
        emitter.a()?.data?.run {
            callback(ResultState.onSuccess(this.toApproval()))
        }
    }
}

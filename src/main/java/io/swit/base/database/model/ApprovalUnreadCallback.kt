package io.swit.base.database.model

import I8.E_2

class ApprovalUnreadCallback(private val callback: (ResultState<ApprovalUnreadResponse>) -> Unit) {
    suspend operator fun invoke(data: E_2<SwitBaseResult<ApprovalUnreadResponse>>) {
        data.a()?.data?.let { data ->
            callback(ResultState.OnSuccess(data))
        }
    }
}

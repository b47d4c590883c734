package io.swit.base.database.model

import I8.E_2

class RecallApprovalCallback(private val callback: () -> Unit) {
    suspend operator fun invoke(data: E_2<SwitBaseResult<Approval>>) {
        callback()
    }
}

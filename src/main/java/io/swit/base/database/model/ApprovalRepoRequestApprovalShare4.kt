package io.swit.base.database.model

import I8.E_2
import L3.m_2

internal class ApprovalRepoRequestApprovalShare4(
    private val callback: (ResultState<m_2>) -> Unit,
) {
    /**
     * Reports success only when data is present; an empty response calls nothing.
     */
    suspend operator fun invoke(response: E_2<SwitBaseResult<m_2>>) {
        val resp = response.a()
        val result =
            resp?.data ?: return
        callback.invoke(ResultState.onSuccess(result))
    }
}

package io.swit.base.database.model

import I8.b_2
import L3.s_2
import io.swit.base.abstracts.BaseRepo

internal class RequestSubstituteOnOffRequest(
    private val isOn: Boolean
) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<s_2>> {
    /**
     * Wraps the flag in RequestSubstituteOnOff so the service receives a body, not a bare Boolean.
     */
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): b_2<SwitBaseResult<s_2>> {
        return requestAsync.apiService.requestSubstituteOnOff(
            RequestSubstituteOnOff(isOn)
        )
    }
}

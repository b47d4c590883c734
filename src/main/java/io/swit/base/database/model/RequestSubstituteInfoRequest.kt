package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

internal object RequestSubstituteInfoRequest :
    (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<SubstituteInfo>> {
    /**
     * Builds the substitute info call from the repo's service; sends no parameters.
     */
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): b_2<SwitBaseResult<SubstituteInfo>> {
        return requestAsync.apiService.requestSubstituteInfo()
    }
}

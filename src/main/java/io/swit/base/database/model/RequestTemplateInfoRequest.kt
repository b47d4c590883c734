package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Captures one template id; each template needs its own request instance.
 */
internal class RequestTemplateInfoRequest(
    private val templateId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<ApprovalTemplateInfo>> {

    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): b_2<SwitBaseResult<ApprovalTemplateInfo>> {
        return requestAsync.apiService.requestTemplateInfo(templateId)
    }
}

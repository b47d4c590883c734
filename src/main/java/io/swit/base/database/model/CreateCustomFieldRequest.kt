package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class CreateCustomFieldRequest(private val body: CreateCustomFieldBody) :
    (BaseRepo<TaskRepo.ApiService>) -> b_2<SwitBaseResult<TaskCustomFieldContent>> {
    /**
     * Only forwards the body; building and validating it is the caller's job.
     */
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<TaskCustomFieldContent>> {
        return requestAsync.apiService.createCustomField(body)
    }
}

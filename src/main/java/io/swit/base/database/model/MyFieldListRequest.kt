package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the call fetching the user's own custom fields of one type in a project.
 */
class MyFieldListRequest(private val wsID: String, private val prjID: String, private val type: String) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<TaskCustomFieldManager>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<TaskCustomFieldManager>> = p1.apiService.getMyCustomFieldList(wsID, prjID, type)
}

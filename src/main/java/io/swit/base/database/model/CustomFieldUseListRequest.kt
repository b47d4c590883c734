package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory; project ID precedes log ID in both constructor and API call, so keep them
 * aligned.
 */
class CustomFieldUseListRequest(
    private val prjID: String,
    private val logId: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<CustomFieldInUse>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<CustomFieldInUse>> {
        return requestAsync.apiService.getCustomFieldUseList(prjID , logId)
    }

}

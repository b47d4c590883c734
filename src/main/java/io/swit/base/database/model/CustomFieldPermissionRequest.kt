package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory for the project's custom field permission; the project ID is its only input.
 */
class CustomFieldPermissionRequest (
    private val prjId: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<TaskCustomFieldPermit>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<TaskCustomFieldPermit>> {
        return requestAsync.apiService.getCustomFieldPermission(prjId)
    }

}

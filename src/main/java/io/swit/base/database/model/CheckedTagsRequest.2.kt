package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory: binds workspace, project and task IDs, then issues getCheckedTags against
 * whichever repo it is invoked with.
 */
class CheckedTagsRequest(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<TaskTag>>> {

    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): b_2<SwitBaseResult<TaskTag>> {
        return requestAsync.apiService.getCheckedTags(wsID, prjID, taskID)
    }

}

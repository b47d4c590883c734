/*
 * Wraps the checked-tags lookup for one workspace, project and task as a function object, so a
 * caller holding a repository can build the Retrofit call later.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CheckedTagsRequest(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskTag>>> {

    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): Call<SwitBaseResult<TaskTag>> {
        return requestAsync.apiService.getCheckedTags(wsID, prjID, taskID)
    }

}

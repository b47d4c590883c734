/*
 * Binds workspace, project and task IDs into a function that, given a repository, builds the API
 * call fetching that task's checked tags.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class CheckedTagsRequest(private val wsID: String, private val prjID: String, private val taskID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskTag>>> {
    override fun invoke(baseRepo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskTag>> {
        return baseRepo.apiService.getCheckedTags(wsID, prjID, taskID)
    }
}

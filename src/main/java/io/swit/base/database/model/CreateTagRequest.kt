/*
 * Builds the Retrofit Call that creates a tag, packing the workspace, project and task IDs and the
 * title into TagParams in that order.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CreateTagRequest (
    private val wsID: String,
    private val prjID: String,
    private val taskID: String,
    private val title: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskTag>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskTag>> {

        return requestAsync.apiService.createTag(TagParams(wsID, prjID, taskID, title))
    }

}

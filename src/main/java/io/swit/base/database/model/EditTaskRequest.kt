/*
 * Holds every field of a task edit plus a flag and, given a repository, builds the editV5Task API
 * call from them.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class EditTaskRequest(
    private val taskID: String,
    private val blocksKit: String,
    private val color: String,
    private val desc: String,
    private val endDate: String,
    private val startDate: String,
    private val statusID: String,
    private val title: String,
    private val priority: String,
    private val flag: String,
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskEditResult>>> {
    override fun invoke(baseRepo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskEditResult>> {
        // The arguments are all strings passed by position, so their order must match the service
        // method's parameters; swapping two would silently send values under the wrong fields.
        return baseRepo.apiService.editV5Task(
            taskID,
            blocksKit,
            color,
            desc,
            endDate,
            startDate,
            statusID,
            title,
            priority,
            flag,
        )
    }
}

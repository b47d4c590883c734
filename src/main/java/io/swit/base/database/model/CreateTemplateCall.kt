/*
 * Builds the request that creates a task template: it reads the last view flow stored for the
 * given type, takes its project ID, and sends that with the title, assignees and converted
 * recurrence.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CreateTemplateCall constructor(
    private val type: Int,
    private val title: String,
    private val assignees: List<String>,
    private val recurring: Recurring?
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // This lookup runs synchronously on the caller's thread. When no flow is stored for this
        // type, prj_id is sent as an empty string, and recurring is sent as null when absent.
        val flow = api.switAppDataBase.viewFlowDao().getLastViewFlow(type)
        return api.apiService.addTemplate(
            CreateTaskTemplateRequest(
                prj_id = flow?.prjID ?: "",
                title = title,
                assignee = assignees,
                recurring = recurring?.toRecurringParams()
            )
        )
    }
}

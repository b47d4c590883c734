/*
 * Builds the service call that creates a personal task from a title and optional due dates.
 */
package io.swit.base.database.model

import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class AddMyTaskRequest(private val dueTime: DueTime?, private val title: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Task>>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        // The workspace ID comes from the last view-flow record the DAO returns; if there is no
        // record, an empty string is sent.
        val viewFlow = requestAsync.switAppDataBase.viewFlowDao().getLastViewFlow(3)
        val isTime = dueTime?.isTime ?: false
        // Dates are formatted in UTC with format code 2 when a time is set and code 4 otherwise; a
        // null dueTime leaves both dates null and isTime false.
        val startDate = dueTime?.startDate?.let {
            DateHelper.instance.formatUtc(it, if (isTime) 2 else 4)
        }
        val endDate = dueTime?.endDate?.let {
            DateHelper.instance.formatUtc(it, if (isTime) 2 else 4)
        }
        // The fixed values mark this as a personal to-do task.
        val task = CreateTaskParams(
            viewFlow?.wsID ?: "",
            createType = "M",
            prjID = "mytask",
            statusID = "ToDo",
            titles = title,
            startDate = startDate,
            endDate = endDate,
            isTime = isTime
        )
        return requestAsync.apiService.addV5Task(task)
    }
}

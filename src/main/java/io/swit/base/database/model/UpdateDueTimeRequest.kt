/*
 * Builds, without executing, the API call that updates a task's start and end dates, formatting
 * each date in UTC first.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import app.utils.DateHelper

internal class UpdateDueTimeRequest(
    private val dueTime: DueTime,
    private val taskID: String, updateFlag: String
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    private val updateFlag = updateFlag
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        val isTime = dueTime.isTime
        // Format code 2 is used when the due time includes a time, and 4 otherwise; a null start
        // or end date is sent as null.
        val sDate = dueTime.startDate?.let { DateHelper.formatUtc(it, if (isTime) 2 else 4) }
        val eDate = dueTime.endDate?.let { DateHelper.formatUtc(it, if (isTime) 2 else 4) }
        return api.apiService.updateDueTime(
            updateDueTime = UpdateDueTime(
                taskID = taskID,
                startDate = sDate,
                endDate = eDate,
                isTime = isTime,
                updateFlag = updateFlag
            )
        )
    }

}

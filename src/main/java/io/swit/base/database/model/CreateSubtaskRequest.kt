/*
 * Builds the Retrofit Call that creates a subtask through addV5Task. It reads the last view flow
 * of type 3 from the local database to get the workspace ID. It turns the optional due time into
 * UTC strings and packs them with the stored project, status, title, parent and assignee values
 * into CreateTaskParams.
 */
package io.swit.base.database.model
import retrofit2.Call

import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo

//填寫創建的 column結構內的資料
class CreateSubtaskRequest(
    private val dueTime: DueTime?,
    private val prjID: String,
    private val createType: String,
    private val statusID: String,
    private val title: String,
    private val parentID: String,
    private val assignees: List<String>
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        // When no such view flow is stored, wsID falls back to an empty string in the request.
        val lastWsId = requestAsync.switAppDataBase.viewFlowDao().getLastViewFlow(3)
        // A null dueTime counts as date-only, so isTime is sent as false.
        val dueIsTime = dueTime?.isTime ?: false
        // Both dates use format 2 when the due has a time and 4 when it is date-only, and a
        // missing start or end stays null. Example: isTime=true with only an endDate sends
        // startDate null and endDate formatted with 2.
        val startDate =
            dueTime?.startDate?.let { DateHelper.instance.formatUtc(it, if (dueIsTime) 2 else 4) }
        val endDate = dueTime?.endDate?.let {
            DateHelper.instance.formatUtc(
                it,
                if (!dueIsTime) 4 else 2
            )
        }
        return requestAsync.apiService
            .addV5Task(
                data = if (prjID == "mytask") {
                    // createType and statusID are sent exactly as the caller gave them, with no
                    // mapping from a view or column type.
                    CreateTaskParams(
                        wsID = lastWsId?.wsID ?: "",
                        createType = createType,
                        prjID = prjID,
                        statusID = statusID,
                        titles = title,
                        parentID = parentID,
                        assignee = assignees,
                        startDate = startDate,
                        endDate = endDate,
                        isTime = dueIsTime
                    )
                } else {
                    CreateTaskParams(
                        wsID = lastWsId?.wsID ?: "",
                        createType = createType,
                        prjID = prjID,
                        statusID = statusID,
                        titles = title,
                        parentID = parentID,
                        assignee = assignees,
                        startDate = startDate,
                        endDate = endDate,
                        isTime = dueIsTime
                    )
                }

            )
    }
}

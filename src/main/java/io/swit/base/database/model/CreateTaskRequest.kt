/*
 * Builds the Retrofit Call that adds a task to a board column through addV5Task. The workspace and
 * project IDs come from the last stored view flow of the given type. The create type comes from
 * the view type, and the status comes from the column type. The optional due time becomes UTC date
 * strings.
 */
package io.swit.base.database.model
import retrofit2.Call

import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

//填寫創建的 column結構內的資料
class CreateTaskRequest(
    private val viewFlowType: Int,
    private val viewType: String,
    private val column: TaskColumn,
    private val dueTime: DueTime?,
    private val title: String,
    private val assignees: List<String>
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        // With no stored flow, wsID is sent as "" and prjID as null.
        val lastViewFlow = requestAsync.switAppDataBase.viewFlowDao().getLastViewFlow(viewFlowType)
        val createType = Const.COLUMN.TYPE.getTypeInitial(viewType)
        // A "statuses" column uses its colID as the status, "backlog" sends an empty status, and
        // any other type sends null. Example: type "backlog" gives statusID "".
        val statusId =
            if (column.type == "statuses") column.colID else if (column.type == "backlog") "" else null
        val boardId = if (statusId == null) column.colID else null
        val dueIsTime = dueTime?.isTime ?: false
        // Uses format 2 for timed dues and 4 for date-only ones, and a missing date stays null.
        val startDate =
            dueTime?.startDate?.let { DateHelper.instance.formatUtc(it, if (dueIsTime) 2 else 4) }
        val endDate = dueTime?.endDate?.let {
            DateHelper.instance.formatUtc(
                it,
                if (!dueIsTime) 4 else 2
            )
        }
        return requestAsync.apiService.addV5Task(
            CreateTaskParams(
                wsID = lastViewFlow?.wsID ?: "",
                createType = createType,
                prjID = lastViewFlow?.prjID,
                statusID = statusId,
                titles = title.trim(),
                assignee = assignees,
                startDate = startDate,
                endDate = endDate,
                isTime = dueIsTime

            )
        )
    }
}

package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CreateTaskFromChatRequest(
    private val viewFlowType: Int,
    private val wsId: String,
    private val prjId: String,
    private val title: String
) :
    (BaseRepo<TaskRepo.ApiService>) -> (Call<SwitBaseResult<Task>>) {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        val viewFlow = requestAsync.switAppDataBase.viewFlowDao().getLastViewFlow(viewFlowType)
        // View flow type 2 sends the flow's chID as chID; every other type sends that same chID as
        // sourceUrl.
        return if (viewFlowType == 2) {
            requestAsync.apiService.addV5Task(
                workspaceID = wsId,
                chID = viewFlow.chID,
                createType = "C",
                clientType = "M",
                prjID = prjId,
                columnID = "untitled",
                title = title
            )
        } else {
            requestAsync.apiService.addV5Task(
                workspaceID = wsId,
                sourceUrl = viewFlow.chID,
                createType = "C",
                clientType = "M",
                prjID = prjId,
                columnID = "untitled",
                title = title
            )
        }

    }
}

/*
 * Builds the Retrofit Call that creates a task from a bare title, with create_type "C". It looks
 * up the last view flow of the given type and, only for type 2, passes that flow's chID. The room,
 * insert flag, reference and parent arguments are always sent as null.
 */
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
        // Returns null when no flow of this type is stored, and in that case even type 2 sends
        // ch_id as null.
        val viewFlow = requestAsync.switAppDataBase.viewFlowDao().getLastViewFlow(viewFlowType)
        // Only view flow type 2 sends the flow's chID as chID.
        return if (viewFlowType == 2) {
            requestAsync.apiService.addV5Task(
                ws_id = wsId,
                ch_id = viewFlow?.chID,
                room_id = null,
                create_type = "C",
                insert_flag = null,
                prj_id = prjId,
                ref_id = null,
                titles = title,
                parent_id = null
            )
        } else {
            requestAsync.apiService.addV5Task(
                ws_id = wsId,
                ch_id = null,
                room_id = null,
                create_type = "C",
                insert_flag = null,
                prj_id = prjId,
                ref_id = null,
                titles = title,
                parent_id = null
            )
        }

    }
}

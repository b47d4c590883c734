/*
 * Builds the Retrofit move-task call for a view mode by wrapping the move details in a MoveTask
 * body. The when-branches differ only in which column fields the body carries. wsID, prjID,
 * taskID, toSeq and viewMode are sent in every case.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class MoveTaskRequest(
    private val viewMode: String,
    private val prjID: String,
    private val wsID: String,
    private val taskID: String,
    private val toColumnID: String,
    private val toSeq: Int,
    private val fromColID: String
): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskMoveResult>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskMoveResult>> {
        return when {
            // View mode "S" sends the target as movedToColumnId, but only outside the "mytask"
            // project. "S" with "mytask" falls through to the last branch.
            viewMode == "S" && prjID != "mytask" -> {
                api.apiService.moveTask(
                    MoveTask(
                        wsID, prjID, taskID,
                        movedToColumnId = toColumnID,
                        movedToSequence = toSeq,
                        viewMode = viewMode
                    )
                )
            }
            // Modes "A" and "B" send both the source and the target column IDs.
            arrayOf("A", "B").contains(viewMode) -> {
                api.apiService.moveTask(
                    MoveTask(
                        wsID, prjID, taskID,
                        fromColumnID = fromColID,
                        toColumnID = toColumnID,
                        movedToSequence = toSeq,
                        viewMode = viewMode
                    )
                )
            }
            else -> {
                // Any other mode sends only the target column ID.
                api.apiService.moveTask(
                    MoveTask(
                        wsID,
                        prjID,
                        taskID,
                        toColumnID = toColumnID,
                        movedToSequence = toSeq,
                        viewMode = viewMode)
                )
            }
        }
    }
}

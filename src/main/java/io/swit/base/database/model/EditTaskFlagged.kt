/*
 * Finishes a task edit once the server has answered. For flag "LS" it only reports the server's
 * result. For any other flag it copies the field named by the flag from the edited task onto the
 * stored task, saves it, and then reports the result.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun editTaskFlagged(
    flaggedStr: String?,
    callBack: Function1<ResultState<TaskEditResult>, Unit>,
    taskEditResult: Response<SwitBaseResult<TaskEditResult>>,
    taskRepo: TaskRepo,
    taskID: String,
    task: Task,
) {
    if (flaggedStr == "LS") {
        val resultState: ResultState.Companion = ResultState
        // This throws if the response body or its data is null.
        val data: TaskEditResult = taskEditResult.body()!!.data!!
        callBack.invoke(resultState.onSuccess(data))
    } else {
        // If no stored task has this ID, nothing is changed locally, but success is still
        // reported.
        val oldTask: Task? = taskRepo.switAppDataBase.taskDao().getTaskWithTaskIdModel(taskID)
        if (oldTask != null) {
            // The flags C, D, E, P, S and T select color, description with block kit, end,
            // priority, start and title; any other flag saves the stored task unchanged.
            when (flaggedStr) {
                "C" -> oldTask.taskColor = task.taskColor
                "D" -> {
                    oldTask.taskDesc = task.taskDesc
                    oldTask.taskBlockKit = task.taskBlockKit
                }
                "E" -> oldTask.taskEnd = task.taskEnd
                "P" -> oldTask.priority = task.priority
                "S" -> oldTask.taskStart = task.taskStart
                "T" -> oldTask.taskTitle = task.taskTitle
            }
            taskRepo.switAppDataBase.taskDao().update(oldTask)
        }
        val resultState2: ResultState.Companion = ResultState
        val data2: TaskEditResult = taskEditResult.body()!!.data!!
        callBack.invoke(resultState2.onSuccess(data2))
    }
}

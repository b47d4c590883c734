package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class TaskRepoRequestConvertToNewTask1(private val wsID: String,
                                       private val prjID: String,
                                       private val taskID: String,
                                       private val targetPrjID: String,
                                       private val targetBucketID: String): (BaseRepo<TaskRepo.ApiService>) -> b_2<SwitBaseResult<L3.s_2>>{
    /**
     * Asks the server to convert the task into a new task under targetPrjID and targetBucketID.
     */
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<L3.s_2>> {
        return repo.apiService.requestConvertToNewTask(wsID,
                prjID,
                taskID,
                targetPrjID,
                targetBucketID)
    }
}

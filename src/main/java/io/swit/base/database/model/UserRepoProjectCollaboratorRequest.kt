package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class UserRepoProjectCollaboratorRequest(private val taskID: String) :
    Function1<BaseRepo<UserRepo.ApiService>, b_2<SwitBaseResult<TaskDetailCollaboratorResult>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): b_2<SwitBaseResult<TaskDetailCollaboratorResult>> {
        // Fetches the assignees for the given task ID.
        return it.getApiService().getTaskAssignee(taskID)
    }
}

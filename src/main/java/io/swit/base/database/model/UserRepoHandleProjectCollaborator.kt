package io.swit.base.database.model

import I8.E_2

// Handle project collaborator result
private suspend fun handleProjectCollaborator(
    response: E_2<SwitBaseResult<TaskDetailCollaboratorResult>>,
    callBack: (TaskDetailCollaboratorResult) -> Unit
) {
    // Throws if the body or its data is null, so callers must handle that failure.
    val result = response.a()!!
    callBack(result.data!!)
}

/*
 * Unwraps the collaborator response and passes its data to the callback. A missing body or missing
 * data throws NullPointerException.
 */
package io.swit.base.database.model

import retrofit2.Response

// Handle project collaborator result
private suspend fun handleProjectCollaborator(
    response: Response<SwitBaseResult<TaskDetailCollaboratorResult>>,
    callBack: (TaskDetailCollaboratorResult) -> Unit
) {
    val result = response.body()!!
    callBack(result.data!!)
}

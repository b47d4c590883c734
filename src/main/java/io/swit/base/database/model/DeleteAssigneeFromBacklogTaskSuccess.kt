/*
 * Reports success with an empty-string payload, because the response body is never read.
 */
package io.swit.base.database.model

import retrofit2.Response

private class DeleteAssigneeFromBacklogTaskSuccess constructor(
    private val callback: (state: ResultState<Any>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(""))
    }
}

/*
 * Reports ResultState.onSuccess(Unit) to the callback for any TaskCustomFieldContent response,
 * without looking at its status or body.
 */
package io.swit.base.database.model

import retrofit2.Response

class CreateCustomFieldSuccess(private val callback: (ResultState<Unit>) -> Unit) :
    suspend (Response<SwitBaseResult<TaskCustomFieldContent>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<TaskCustomFieldContent>>) {
        callback(ResultState.onSuccess(Unit))
    }
}

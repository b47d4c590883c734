/*
 * Reports success with Unit to the callback on each call, without inspecting the response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class UpdateDueTimeHandler(
    private val callback: ((result: ResultState<Unit>) -> Unit)
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback.invoke(ResultState.onSuccess(Unit))
    }
}

/*
 * Reports success to the callback as a Unit ResultState and ignores the response body.
 */
package io.swit.base.database.model

import retrofit2.Response

private class DeleteColumnSuccess constructor(
    private val callback: (state: ResultState<Unit>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(Unit))
    }
}

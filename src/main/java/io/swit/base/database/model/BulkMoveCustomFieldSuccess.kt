/*
 * Reports success to the callback as a Unit ResultState and ignores the response contents.
 */
package io.swit.base.database.model

import retrofit2.Response

private class BulkMoveCustomFieldSuccess constructor(
    private val callback: (state: ResultState<Unit>) -> Unit,
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(Unit))
    }
}

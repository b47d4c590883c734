/*
 * Forwards the data of a subtask-creation response to the callback as a success result.
 */
package io.swit.base.database.model

import retrofit2.Response

public suspend fun emitSubtaskResult(
        emitter: Response<SwitBaseResult<MakeSubtaskResponse>>,
        callback: (ResultState<MakeSubtaskResponse>) -> Unit,
) {
    // If the body or its data is null, the callback is never called.
    emitter.body()?.data?.let { makeSubtaskResponse ->
        callback(ResultState.onSuccess(makeSubtaskResponse))
    }
}

package io.swit.base.database.model

import retrofit2.Response

private class CreateTaskFromChatSuccess constructor(
    private val callback: (state: ResultState<Any>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Task>>) {
        // A missing body ends silently; the callback is never invoked in that case.
        val body = response.body() ?: return
        // Fall back to the first entry of the list result when no single item is returned
        val data = body.data
            ?: body.datas?.getOrNull(0)
            ?: return
        // Only reached when a task was found, so success always carries data.
        callback(ResultState.onSuccess(data))
    }
}

/*
 * Success handler that reports success to the callback without reading the response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ChatRepoMessageCreateShare4(
    private val callback: (ResultState<Any>) -> Unit,
) {
    suspend operator fun Response<SwitBaseResult<Unit>>.invoke() {
        callback(ResultState.onSuccess(""))
    }
}

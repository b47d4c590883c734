package io.swit.base.database.model

import I8.E_2

internal class ShareToMultiDirectChannelHandler(
    private val callback: (result: ResultState<Any>) -> Unit
) {
    /**
     * Reports success with an empty string; the response body is ignored.
     */
    suspend operator fun invoke(response: E_2<SwitBaseResult>) {
        callback.invoke(ResultState.onSuccess(""))
    }
}

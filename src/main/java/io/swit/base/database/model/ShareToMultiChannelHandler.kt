package io.swit.base.database.model

import I8.E_2

internal class ShareToMultiChannelHandler(
    private val callback: (result: ResultState<Any>) -> Unit
) {
    /**
     * Reports success with an empty string, not Unit; the response is ignored.
     */
    suspend operator fun invoke(response: E_2<SwitBaseResult>) {
        callback.invoke(ResultState.onSuccess(""))
    }
}

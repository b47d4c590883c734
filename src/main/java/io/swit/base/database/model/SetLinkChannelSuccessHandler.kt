package io.swit.base.database.model

import I8.E_2

/**
 * Handler for setting link channel success.
 */
class SetLinkChannelSuccessHandler(
    private val callback: (ResultState<Any>) -> Unit
) : suspend (E_2<SwitBaseResult<*>>) -> Unit {

    /**
     * The response is ignored; success is reported with an empty string as its value.
     */
    override suspend fun invoke(it: E_2<SwitBaseResult<*>>) {
        callback(ResultState.onSuccess(""))
    }
}

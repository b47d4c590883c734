package io.swit.base.database.model

import I8.E_2

/**
 * Calls back on any response; the response body is not inspected.
 */
internal class HideChannelHandler(private val callback: () -> Unit) : suspend (E_2<SwitBaseResult<*>>) -> Unit {

    /**
     * Handle the response of the hide channel request.
     */
    override suspend fun invoke(response: E_2<SwitBaseResult<*>>) { callback() }
}

package io.swit.base.database.model

import retrofit2.Response

/**
 * Calls back on any response; the response body is not inspected.
 */
internal class HideChannelHandler(private val callback: () -> Unit) : suspend (Response<SwitBaseResult<Any>>) -> Unit {

    /**
     * Handle the response of the hide channel request.
     */
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) { callback() }
}

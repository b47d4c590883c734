package io.swit.base.database.model

import I8.E_2

/**
 * Any response counts as success; the body is ignored.
 */
internal class InviteChannelSuccess(private val callback: (ResultState<Unit>) -> Unit) : suspend (E_2<SwitBaseResult<*>>) -> Unit {

    /**
     * Handle the response.
     */
    override suspend fun invoke(response: E_2<SwitBaseResult<*>>) { callback(ResultState.onSuccess(Unit)) }
}

package io.swit.base.database.model

import I8.E_2

/**
 * Handler for remove member success.
 */
class RemoveMemberSuccessHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : suspend (E_2<SwitBaseResult<*>>) -> Unit {
    /**
     * The response body is not read; any success becomes an Unit success state.
     */
    override suspend fun invoke(it: E_2<SwitBaseResult<*>>) {
        callback(ResultState.onSuccess(Unit))
    }
}

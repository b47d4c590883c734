/*
 * Routes a result state through the executor when one is given, or otherwise passes a success
 * response to onResponse.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.ResultState

private class ResultStateDispatcher(
    private val executor: ResultState.ResultStateExecutor<*>?,
    private val onResponse: (Any?) -> Unit
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (executor != null) {
            state.execute(executor)
        } else {
            // Without an executor, any state other than OnSuccess is dropped silently.
            val success = (state as? ResultState.OnSuccess<*>) ?: return
            onResponse(success.response)
        }
    }
}

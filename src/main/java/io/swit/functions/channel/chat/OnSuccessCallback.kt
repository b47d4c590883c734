/*
 * Wraps a no-argument callback as a result listener that runs it only for OnSuccess results and
 * ignores every other state.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ResultState

internal class OnSuccessCallback(
    private val callback: () -> Unit
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            callback()
        }
    }
}

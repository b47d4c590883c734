/*
 * Result-state listener that runs the wrapped callback only for ResultState.OnSuccess and ignores
 * every other state.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.ResultState

class OnJoinSuccess(
    private val callback: () -> Unit
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) callback()
    }
}

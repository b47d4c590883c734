/*
 * Result-state listener that runs its callback only on ResultState.OnSuccess; JoinChannelAction
 * passes it to joinChannel.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.ResultState

class OnSuccessCallback(
    private val callback: () -> Unit
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) callback()
    }
}

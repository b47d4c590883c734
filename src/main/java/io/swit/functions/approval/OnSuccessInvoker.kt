/*
 * Runs the held callback only for a ResultState.OnSuccess state and ignores every other state.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState

internal class OnSuccessInvoker(
    private val onSuccess: () -> Unit
) : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) onSuccess()
    }
}

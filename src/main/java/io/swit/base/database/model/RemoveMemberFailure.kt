package io.swit.base.database.model

/**
 * Wraps the thrown failure as a fail state for the callback.
 */
internal class RemoveMemberFailure(private val callback: (ResultState<Unit>) -> Unit) : (Throwable) -> Unit {

    /**
     * Handle the failure of the remove member request.
     */
    override fun invoke(it: Throwable) { callback(ResultState.onFail(it)) }
}

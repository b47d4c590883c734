package io.swit.base.database.model

/**
 * Wraps the thrown failure as a fail state for the callback.
 */
internal class LeaveChannelFailure(private val callback: (ResultState<Channel>) -> Unit) : (Throwable) -> Unit {

    /**
     * Handle the failure of completing the leave channel task.
     */
    override fun invoke(it: Throwable) { callback(ResultState.onFail(it)) }
}

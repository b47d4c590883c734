package io.swit.base.database.model

/**
 * Reports a thrown request failure to the caller as a fail state.
 */
internal class InviteChannelFailure(private val callback: (ResultState<Unit>) -> Unit) : (Throwable) -> Unit {

    /**
     * Handle the failure of the invite channel request.
     */
    override fun invoke(it: Throwable) { callback(ResultState.onFail(it)) }
}

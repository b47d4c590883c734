/*
 * Wraps any throwable from a join-channel attempt in ResultState.onFail and passes it to the
 * callback.
 */
package io.swit.base.database.model

internal class JoinChannelFailure(private val callBack:
                                       (ResultState<Any>) -> Unit) : (Throwable) -> Unit {
    /**
     * Handle the failure case.
     */
    override fun invoke(it: Throwable) { callBack(ResultState.onFail(it)) }
}

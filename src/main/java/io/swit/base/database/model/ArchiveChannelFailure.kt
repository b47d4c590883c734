/*
 * Turns a thrown failure into a failed result and passes it straight to the channel callback.
 */
package io.swit.base.database.model

class ArchiveChannelFailure(
    private val callback: (ResultState<Channel>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = callback(ResultState.onFail(throwable))
}

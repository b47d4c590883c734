/*
 * Turns a thrown failure into a failed result for the channel-list callback.
 */
package io.swit.base.database.model

class BrowseChannelsFailure(
    private val callback: (ResultState<List<Channel>>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = callback(ResultState.onFail(throwable))
}

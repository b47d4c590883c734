/*
 * Failure handler that forwards a thrown Throwable to the callback as onFail.
 */
package io.swit.base.database.model

class ChannelRepoDeleteChannel2 (private val callback: (ResultState<Channel>) -> Unit) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}

/*
 * Failure handler that forwards a thrown Throwable to the list callback as onFail.
 */
package io.swit.base.database.model

class ChannelRepoCreateDMs2 (private val callback: (ResultState<List<Channel>>) -> Unit) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}

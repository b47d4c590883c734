/*
 * Failure handler that wraps a thrown error as a fail state for the callback.
 */
package io.swit.base.database.model

internal class ChatRepoMessageCreateShare2(
    private val callback: (ResultState<Any>) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback(ResultState.onFail(error))
    }
}

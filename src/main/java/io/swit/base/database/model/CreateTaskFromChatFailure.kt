/*
 * Wraps a thrown Throwable in a failed ResultState and hands it to the callback.
 */
package io.swit.base.database.model

private class CreateTaskFromChatFailure constructor(
    private val callback: (state: ResultState<Any>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        callback(ResultState.onFail(p1))
    }
}

/*
 * Maps any Throwable from the move-task call to a remote error with the fixed code 619 and an
 * empty message. The throwable itself is never read.
 */
package io.swit.base.database.model

internal class MoveTaskErrorCallback(
    private val callback: (ResultState<String?>) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(
            ResultState.OnRemoteError(
                code = 619,
                msg = ""
            )
        )
    }
}

/*
 * Forwards a server-reported code and message for a move-task call as a remote error ResultState,
 * turning a null message into an empty string.
 */
package io.swit.base.database.model

internal class MoveTaskFailureCallback(
    private val callback: (ResultState<String?>) -> Unit
) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, msg: String?) {
        callback.invoke(
            ResultState.OnRemoteError(
                code = code,
                msg = msg.orEmpty()
            )
        )
    }
}

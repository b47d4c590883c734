/*
 * Turns an error code and optional message into a remote-error result for the callback, and a null
 * message becomes empty.
 */
package io.swit.base.database.model

internal class ShareToDirectChannelErrorCallback(
    private val callback: (result: ResultState<Any>) -> Unit
) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.OnRemoteError(code = code, msg = message ?: ""))
    }
}

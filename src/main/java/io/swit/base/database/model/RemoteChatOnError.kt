/*
 * Passes an error code and message to the room chat callback, with a null message sent as an empty
 * string.
 */
package io.swit.base.database.model

class RemoteChatOnError(
    private val callback: (ResultState<RoomChat>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }
}

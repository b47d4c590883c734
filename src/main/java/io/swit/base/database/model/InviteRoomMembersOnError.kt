/*
 * Turns an error code and message into an error result for the callback; a null message becomes an
 * empty string.
 */
package io.swit.base.database.model

class InviteRoomMembersOnError(private val callback: (ResultState<Unit>) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}

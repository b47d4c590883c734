/*
 * Wraps a thrown failure in a fail result and hands it to the callback.
 */
package io.swit.base.database.model

class InviteRoomMembersOnFail(private val callback: (ResultState<Unit>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}

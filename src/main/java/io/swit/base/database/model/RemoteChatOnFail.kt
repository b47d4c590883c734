/*
 * Reports a thrown error to the room chat callback as a failure state.
 */
package io.swit.base.database.model

class RemoteChatOnFail(
    private val callback: (ResultState<RoomChat>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.onFail(it))
    }
}

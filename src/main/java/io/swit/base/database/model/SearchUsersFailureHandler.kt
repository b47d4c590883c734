/*
 * Wraps a thrown error in a failed ResultState and hands it to the callback.
 */
package io.swit.base.database.model

internal class SearchUsersFailureHandler(
    private val callback: (ResultState<RoomMembersResult>) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(value: Throwable) {
        callback(ResultState.onFail(value))
    }
}

/*
 * Converts an error code and optional message into an error ResultState; a null message becomes
 * empty.
 */
package io.swit.base.database.model

private class DeleteAssigneeFromBacklogTaskError constructor(
    private val callback: (state: ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        callback(ResultState.onError(p1, p2 ?: ""))
    }
}

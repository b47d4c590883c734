/*
 * Turns a server error code and optional message into an error ResultState, with a null message
 * replaced by an empty one.
 */
package io.swit.base.database.model

private class BulkMoveCustomFieldError constructor(
    private val callback: (state: ResultState<Unit>) -> Unit,
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        callback(ResultState.onError(p1, p2.orEmpty()))
    }
}

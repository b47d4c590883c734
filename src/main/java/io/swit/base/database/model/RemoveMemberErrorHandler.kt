/*
 * Turns an error code and optional message into an error ResultState for the stored callback.
 */
package io.swit.base.database.model

/**
 * Handler for remove member error.
 */
class RemoveMemberErrorHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(i: Int, s: String?) {
        // A null message becomes an empty string.
        callback(ResultState.onError(i, s ?: ""))
    }
}

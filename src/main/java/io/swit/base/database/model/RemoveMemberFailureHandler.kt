/*
 * Wraps a thrown exception in a failed ResultState and passes it to the stored callback.
 */
package io.swit.base.database.model

/**
 * Handler for remove member failure.
 */
class RemoveMemberFailureHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}

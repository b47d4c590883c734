/*
 * Stores an action and a value that may be null, to be run later as a suspend block with a
 * coroutine scope.
 */
package app.utils

import kotlinx.coroutines.CoroutineScope

private class SuspendLaunchWhenResumedOnNullableAction(
    private val action: (Any?) -> Unit,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is handed to the action without a null check, and the scope is ignored.
        action(value)
    }
}

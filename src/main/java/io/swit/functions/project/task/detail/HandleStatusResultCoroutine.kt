/*
 * Suspend block that only forwards a remote status pair, a code and a message, to showRemoteError
 * on the status-selection fragment. It uses the same try/catch pattern as the task-creation result
 * handler.
 */
package io.swit.functions.project.task.detail

import kotlinx.coroutines.CoroutineScope

internal class HandleStatusResultCoroutine(
    private val fragment: TaskDetailSelectStatusFragment,
    private val status: Pair<Int, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.showRemoteError(status)
        } catch (e: Exception) {
            // Failures while handling the result are ignored.
        }
    }
}

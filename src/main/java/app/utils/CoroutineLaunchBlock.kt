/*
 * Runs a suspend block for a coroutine scope, skips it if the scope is no longer active, and keeps
 * its failures from propagating.
 */
package app.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 协程启动的默认异常处理
 *
 * @property block SuspendFunction0<Unit>
 */
private class CoroutineLaunchBlock(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The active check runs only once, before the call, so a later cancellation is not
            // checked again here.
            if (scope.isActive) block()
        } catch (e: CancellationException) {
            // Ignore
        } catch (e: Exception) {
            // Any other Exception goes to report() and is not rethrown, while Errors are not
            // caught.
            e.report()
        }
    }
}

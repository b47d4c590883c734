/*
 * Runs a callback in the caller's coroutine scope after a fixed delay, and only once the lifecycle
 * owner has reached the resumed state.
 */
package app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedLifecycleCall constructor(
private val timeoutMillis: Long,
private val lifecycleOwner: LifecycleOwner,
private val block: () -> Any?
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // If the wait is cancelled, block is skipped silently; any other exception, including one
    // thrown by block, is reported and not rethrown.
    try {
      if (scope.isActive) {
        delay(timeoutMillis)
        lifecycleOwner.whenResumed { block() }
      }
    } catch (e: CancellationException) {
      /* cancelled, do not invoke the callback */
    } catch (error: Exception) {
      error.report()
    }
  }
}

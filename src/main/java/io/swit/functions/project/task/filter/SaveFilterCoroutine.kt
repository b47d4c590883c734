package io.swit.functions.project.task.filter

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.delay

/**
 * Coroutine that executes saving the filter
 *
 */
class SaveFilterCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke() {
        try {
            // Short pause after saving before the screen closes.
            delay(150)
            // Finishing waits until the fragment is at least started, so it never runs while the
            // fragment is stopped.
            fragment.whenStarted {
                FinishActivityCoroutine(fragment).invoke()
            }
        } catch (ex: Exception) {
            // errors while finishing are ignored
        }
    }
}

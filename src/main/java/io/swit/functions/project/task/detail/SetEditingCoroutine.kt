/*
 * Waits 100 ms, then shows the keyboard for the details editor once the fragment is resumed.
 */
package io.swit.functions.project.task.detail
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.delay

class SetEditingCoroutine(private val fragment: TaskDetailFragment) {
    suspend fun run() {
        // If the delay throws, for example on cancellation, the keyboard step is skipped.
        try {
            delay(100L)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            fragment.whenResumed { ShowKeyboardCoroutine(fragment).run() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package io.swit.functions.project.task.detail
import kotlinx.coroutines.delay
import androidx.lifecycle.whenResumed

internal suspend fun initViewCoroutine(fragment: TaskDetailFragment) {
  try {
    // Waits 200 ms before resetting; any exception is only logged, never rethrown.
    delay(200L)
    // Clears the comment editing state through the fragment's lifecycle
    fragment.whenResumed { editingCommentResetCoroutine(fragment) }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

package io.swit.functions.project.task.detail

import androidx.lifecycle.Q_2
import coroutine.Delays

internal suspend fun initViewCoroutine(fragment: TaskDetailFragment) {
  try {
    // Waits 200 ms before resetting; any exception is only logged, never rethrown.
    Delays.delay(200L)
    // Clears the comment editing state through the fragment's lifecycle
    Q_2.a(fragment) { editingCommentResetCoroutine(fragment) }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

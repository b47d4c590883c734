/*
 * Loads the task's saved state on Dispatchers.IO, then passes the result to a BookmarkToggler
 * built from the task's current isBookmark flag.
 */
package io.swit.functions.project.task.detail

import android.view.View
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookmarkSyncCoroutine(
    private val fragment: TaskDetailFragment,
    private val userTask: UserTask
) {

  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    with(fragment) {
      // The toggler runs after withContext returns, back on the caller's dispatcher.
      BookmarkToggler(this@BookmarkSyncCoroutine.userTask.task.isBookmark, fragment)(withContext(Dispatchers.IO) { TaskSavedLoader(fragment).load() })
    }
  }
}

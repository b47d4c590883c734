/*
 * Handles the result of a file pick. The class forwards the intent to the related-items fragment.
 * The top-level function processes the intent on the task detail fragment, then refreshes its
 * attachments.
 */
package io.swit.functions.project.task.detail

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class FilePickResultCoroutine(
    private val fragment: RelatedInTaskDetailFragment,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.handlePickedIntent(intent)
  }
}

internal suspend fun filePickResultCoroutine(`$fragment`: TaskDetailFragment, `$it`: Intent?) {
  try {
    `$fragment`.handleResultIntent(`$it`)
  } catch (ignored: Exception) {
    // If the intent cannot be processed, nothing is refreshed.
    return
  }
  // One try covers all three steps, so a failure skips the steps after it and is swallowed.
  try {
    `$fragment`.showRejectedFiles()
    `$fragment`.refreshAttachments()
    `$fragment`.updateAttachmentViews()
  } catch (ignored: Exception) {
  }
}

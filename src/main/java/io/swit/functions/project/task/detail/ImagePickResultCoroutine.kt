/*
 * Handles the result of an image pick the same way the file pick does. The class only forwards the
 * intent. The function refreshes attachments only after the intent is handled.
 */
package io.swit.functions.project.task.detail

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class ImagePickResultCoroutine(
    private val fragment: RelatedInTaskDetailFragment,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.handlePickedIntent(intent)
  }
}

internal suspend fun imagePickResultCoroutine(`$fragment`: TaskDetailFragment, `$it`: Intent?) {
  try {
    `$fragment`.handleResultIntent(`$it`)
  } catch (ignored: Exception) {
    return
  }
  // A failure in any step skips the remaining steps without reporting an error.
  try {
    `$fragment`.showRejectedFiles()
    `$fragment`.refreshAttachments()
    `$fragment`.updateAttachmentViews()
  } catch (ignored: Exception) {
  }
}

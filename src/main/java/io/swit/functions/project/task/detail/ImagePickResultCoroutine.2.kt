package io.swit.functions.project.task.detail

import android.content.Intent

internal suspend fun imagePickResultCoroutine(`$fragment`: TaskDetailFragment, `$it`: Intent?) {
  // On failure returns early; the refresh steps below run only after a successful handle.
  try {
    `$fragment`.handleResultIntent(`$it`)
  } catch (ignored: Exception) {
    return
  }
  try {
    `$fragment`.showRejectedFiles()
    `$fragment`.refreshAttachments()
    `$fragment`.updateAttachmentViews()
  } catch (ignored: Exception) {
  }
}

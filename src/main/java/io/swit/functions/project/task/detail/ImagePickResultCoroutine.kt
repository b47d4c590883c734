package io.swit.functions.project.task.detail

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Image results are passed to the same uploadFile call as file picks, with no image-specific
 * handling.
 */
internal class ImagePickResultCoroutine(
    private val fragment: RelatedInTaskDetailFragment,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.uploadFile(intent)
  }
}

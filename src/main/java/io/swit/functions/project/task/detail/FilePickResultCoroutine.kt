package io.swit.functions.project.task.detail

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Image picks share this path, so file and image results are uploaded identically by the fragment.
 */
internal class FilePickResultCoroutine(
    private val fragment: RelatedInTaskDetailFragment,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.uploadFile(intent)
  }
}

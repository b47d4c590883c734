/*
 * Suspending job that reloads the fragment's task detail when it runs in a coroutine.
 */
package io.swit.functions.project.task.detail

import kotlinx.coroutines.CoroutineScope

class UploadFileRefreshJob(private val fragment: TaskDetailFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.refreshTaskDetail()
    }
}

/*
 * Suspending job that, like UploadFileRefreshJob, reloads the fragment's task detail when it runs.
 */
package io.swit.functions.project.task.detail

import kotlinx.coroutines.CoroutineScope

class UploadFileSecondRefreshJob(private val fragment: TaskDetailFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.refreshTaskDetail()
    }
}

/*
 * Records each file's upload result in the task's shared map and updates the progress
 * notification. It calls onComplete once the map holds totalCount entries.
 */
package io.swit.utils.files

import io.swit.base.database.model.RoutePath

class UploadResultCollector(
    private val resultMap: MutableMap<String, String>,
    private val showProgress: Boolean,
    private val taskId: String,
    private val routePath: RoutePath,
    private val totalCount: Int,
    private val onComplete: (Map<String, String>) -> Unit
) : (Pair<String, String>) -> Unit {

    override fun invoke(result: Pair<String, String>) {
        // Locking on resultMap makes the put, the size read and the check one step across the IO
        // coroutines, so no two results read the same count.
        synchronized(resultMap) {
            // Keyed by the pair's second value; a repeated key overwrites its entry and does not
            // raise the count.
            resultMap[result.second] = result.first
            val completedCount = resultMap.size
            if (showProgress) {
                BackgroundSendFileMessageService.showProgressNotification(taskId, routePath, totalCount, completedCount)
            }
            // Completes once every file has reported a result
            if (totalCount == completedCount) {
                onComplete(resultMap)
            }
        }
    }
}

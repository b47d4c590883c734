/*
 * Starts the upload of every file in a task. It registers the scope under a key built from taskId,
 * shows a zero-progress notification if asked, and launches one IO coroutine per file. All
 * coroutines share resultMap and onComplete, so the task finishes when the last result lands, in
 * any order.
 */
package io.swit.utils.files
import kotlinx.coroutines.Dispatchers

import app.dialog.JobRegistry
import io.swit.base.database.model.RoutePath
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadTaskAssetsStartCoroutine(
    private val taskId: String,
    private val showProgress: Boolean,
    private val routePath: RoutePath,
    private val totalCount: Int,
    private val files: ArrayList<File>,
    private val resultMap: MutableMap<String, String>,
    private val onComplete: (Map<String, String>) -> Unit
) {
    /**
     * With an empty files list nothing is launched, so onComplete is never called.
     */
    fun run(scope: CoroutineScope) {
        JobRegistry.registerJob("fildUpload_${taskId}", scope)

        if (showProgress) {
            // Shows 0 of totalCount before any file has reported.
            BackgroundSendFileMessageService.showProgressNotification(taskId, routePath, totalCount, 0)
        }

        // Each file is uploaded in its own coroutine
        files.forEachIndexed { _, file ->
            scope.launch(Dispatchers.IO) {
                // totalCount is passed in rather than taken from files.size, and completion waits
                // for exactly that many distinct results.
                SingleFileUploadCoroutine(
                    file, routePath, taskId, totalCount, resultMap, showProgress, onComplete
                ).run()
            }
        }
    }
}

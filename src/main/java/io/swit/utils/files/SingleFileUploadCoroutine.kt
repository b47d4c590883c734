/*
 * Uploads one file of a task by requesting its URL through the view model and routing the reply
 * into an UploadResultCollector. That collector shares resultMap with every other file of the
 * task.
 */
package io.swit.utils.files

import app.compat.RuntimeUtils
import io.swit.base.database.model.RoutePath
import java.io.File

class SingleFileUploadCoroutine(
    private val file: File,
    private val routePath: RoutePath,
    private val taskId: String,
    private val totalCount: Int,
    private val resultMap: MutableMap<String, String>,
    private val showProgress: Boolean,
    private val onComplete: (Map<String, String>) -> Unit
) {
    suspend fun run() {
        val model = FileUtils.fileUploadViewModel
        // Each file gets its own collector, but all share resultMap, totalCount and onComplete, so
        // completion is counted across the whole task.
        val collector = UploadResultCollector(resultMap, showProgress, taskId, routePath, totalCount, onComplete)
        // wsID is the first element of the route path, or empty when the path is empty.
        // isSingleFile is true only for a one-file task. notiID comes from taskId, so all files of
        // a task pass the same value.
        model.getSingleFileUrl(
            file = file,
            wsID = routePath.path.firstOrNull() ?: "",
            isComment = false,
            uuid = taskId,
            isSingleFile = totalCount == 1,
            isCompany = false,
            notiID = RuntimeUtils.stringHash(taskId),
            path = routePath,
            successCallback = collector,
        )
    }
}

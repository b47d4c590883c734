/*
 * Registers the current scope under a fixed job key, then requests a workspace file URL for each
 * file, collecting (file, URL) pairs as responses arrive. The callback gets the list once the
 * number of pairs equals the number of files.
 */
package io.swit.viewmodels

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultFileUrl
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.workspaceFileUrlJob(
    files: List<File>,
    model: FileUploadViewModel,
    wsID: String,
    callBack: (List<Pair<File, ResultFileUrl>>) -> Unit
) {
    JobRegistry.registerJob("getAssetIDAndUrl", this)
    val response = mutableListOf<Pair<File, ResultFileUrl>>()
    files.forEach {
        model.fileRepo.getWorkspaceFileUrl(
            it.name, "",
            wsID, false,
            WorkspaceFileUrlCallback
        ) { url ->
            response.add(Pair(it, url))
            // Example: with three files, the callback gets the full list on the third response. An
            // empty file list never triggers it.
            if (files.size == response.size) {
                callBack(response)
            }
        }
    }
}

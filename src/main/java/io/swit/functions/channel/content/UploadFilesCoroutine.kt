/*
 * Uploads the URIs into the workspace of the channel's last view flow and reports through an
 * UploadResultHandler. If no current workspace is found, nothing is uploaded.
 */
package io.swit.functions.channel.content

import android.net.Uri
import io.swit.utils.files.FileUtils

internal class UploadFilesCoroutine(val fragment: WriteContentFragment, val uris: java.util.ArrayList<Uri>) {
    suspend operator fun invoke() {
        fragment.viewFlowViewModel.getLastViewFlow(fragment.fragmentArgs.channelId).also {
            fragment.workspaceViewModel.getCurrentWorkspace(it.wsID)?.also { workspace ->
                fragment.context
                FileUtils.uploadFiles(uris, workspace.wsID, UploadResultHandler(fragment))
            }
        }
    }
}

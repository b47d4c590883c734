/*
 * Uploads the photo saved at the fragment's pending path to the workspace of the channel's most
 * recent view flow. The pending path is the one stored by WriteContentTextCallback, so it must be
 * set before this runs.
 */
package io.swit.functions.channel.content

import android.net.Uri
import java.io.File

internal suspend fun cameraResultCoroutine(fragment: WriteContentFragment) {
    val vfModel = WriteContentFragment.getViewFlowViewModel(fragment)
    val channelId = WriteContentFragment.getFragmentArgs(fragment).channelId
    val viewFlow = vfModel.getLastViewFlow(channelId)
    val wkModel = WriteContentFragment.getWorkspaceViewModel(fragment)
    // When no current workspace matches the view flow's wsID, the function returns without
    // uploading anything.
    val workspace = wkModel.getCurrentWorkspace(viewFlow.wsID)
    if (workspace != null) {
        WriteContentFragment.uploadSelectedFile(
            fragment,
            Uri.fromFile(File(WriteContentFragment.getPendingPath(fragment))),
            workspace
        )
    }
}

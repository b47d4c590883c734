/*
 * Handles a captured camera photo by checking the attachment count, then running the upload check
 * on that single file and storing its storage and limit sizes on the fragment. An accepted file
 * joins both copiedFiles and attachments. A rejected file's cleaned name goes to failedFileNames.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.base.database.model.CommentAttachment
import io.swit.utils.files.FileUtils
import java.io.File

/**
 * Handle picture result from the camera.
 */
private suspend fun handleCameraResult(fragment: ApprovalDetailFragment) {
    val approvalAttachments = fragment.attachments
    // With ten or more attachments, only the limit alert is shown and nothing is checked or added.
    if (approvalAttachments.size >= 10) {
        fragment.alertLimitCount(NoOpCallback)
    } else {
        val currentPhotoFile = File(fragment.lastFilter)
        val transformedFiles = arrayListOf<File>().also { it.add(currentPhotoFile) }
        val checkFiles = FileUtils.checkUploadFile(transformedFiles)
        // These are stored before the size test, which reads the limit back through getLimitSize.
        fragment.setStorageSize(checkFiles.storageSize)
        fragment.setLimitSize(checkFiles.limitSize)
        if (FileUtils.isWithinLimit(currentPhotoFile.length(), fragment.getLimitSize())) {

            if (checkFiles.storageCheck) {
                // Keep the captured file
                fragment.copiedFiles.add(currentPhotoFile)
                // Show the captured file in the attachments list
                fragment.attachments.add(CommentAttachment(Uri.fromFile(currentPhotoFile), false))
            } else {
                // Strip brackets, commas and hyphens from the file name
                fragment.failedFileNames.add("${currentPhotoFile.name}".replace("[\\[\\],\\-]".toRegex(), ""))
            }
        } else {
            // Only an oversize file sets this flag; a failed storage check records just the name.
            fragment.isFileSizeExceeded = true
            fragment.failedFileNames.add("${currentPhotoFile.name}".replace("[\\[\\],\\-]".toRegex(), ""))
        }
    }
}

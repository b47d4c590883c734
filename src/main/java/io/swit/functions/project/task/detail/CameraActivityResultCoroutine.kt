/*
 * Checks the photo at currentPhotoPath as a one-file upload. checkUploadFile supplies the storage
 * flag and the size limit, and both are copied onto the fragment. Once the fragment is resumed,
 * the photo is either attached or its cleaned name is listed as rejected. Then the rejected list,
 * the attachments and the comment input are refreshed. Any exception is printed and swallowed.
 */
package io.swit.functions.project.task.detail

import android.net.Uri
import androidx.lifecycle.whenResumed
import io.swit.base.database.model.CommentAttachment
import io.swit.utils.files.FileUtils
import java.io.File

/**
 * Handles a photo taken with the camera: checks it against the upload limits, then either
 * attaches it or records its name as rejected.
 * @param fullAttachments when true, only the attachment-limit alert (alertLimitCountMessage) runs
 */
internal suspend fun TaskDetailFragment.cameraActivityResult(fullAttachments: Boolean) {
    try {
        if (fullAttachments) alertLimitCountMessage(this) {}
        else FileUtils.apply {
            val imgFile = File(currentPhotoPath)
            val tempFileList = ArrayList<File>()
            tempFileList.add(imgFile)
            val limitSizeMap = checkUploadFile(tempFileList)
            hasStorageSize = limitSizeMap.hasStorageSize
            maxFileSizeLimit = limitSizeMap.limitSize

            // UI update, run through the fragment's lifecycle
            whenResumed {
                if (isWithinLimit(imgFile.length(), maxFileSizeLimit)) {
                    if (limitSizeMap.storageCheck) {
                        selectedFiles.add(imgFile)
                        attachmentList.add(
                            CommentAttachment(
                                Uri.fromFile(imgFile),
                                false
                            )
                        )
                    } else {
                        // A failed storage check lists the name without setting sizeExceeded.
                        // Brackets, commas and hyphens are stripped, so "img-[1],a.jpg" becomes
                        // "img1a.jpg".
                        fileNames.add(
                            imgFile.name.replace(
                                "\\[|\\]|,|-".toRegex(),
                                ""
                            )
                        )
                    }
                } else {
                    // An oversized photo sets sizeExceeded as well as listing its cleaned name.
                    sizeExceeded = true
                    fileNames.add(
                        imgFile.name.replace(
                            "\\[|\\]|,|-".toRegex(),
                            ""
                        )
                    )
                }

                // These run after every outcome, once the lists are updated.
                showRejectedFiles()
                refreshAttachments()
                resetCommentInput()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

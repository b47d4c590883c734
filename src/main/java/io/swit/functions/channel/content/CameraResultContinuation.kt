/*
 * Adds a captured camera file to the fragment's pending comment attachments after checking the
 * count, size and storage limits. The file is read from the fragment's fileLazy path and run
 * through FileUtils.checkUploadFile. The result is written back onto the fragment. It ends in one
 * of three states: attached, blocked for storage, or blocked for size. All state lives on the
 * fragment, so this object only reads and updates it.
 */
package io.swit.functions.channel.content

import android.net.Uri

import io.swit.base.database.model.CommentAttachment
import io.swit.utils.files.FileUtils

import java.io.File

class CameraResultContinuation(
    private val fragment: ContentFragment,
) {
    object EmptyLambda : () -> Unit {
        override fun invoke() {
            // empty
        }
    }

    suspend fun invokeSuspend() {
        // At ten or more attachments the alert is shown with a no-op callback and nothing else
        // runs. With nine attachments the photo is still checked.
        if (fragment.attachments.size >= 10) {
            fragment.showAttachmentLimitAlert(EmptyLambda)
            return
        }
        val file = File(fragment.fileLazy)
        val checkUploadFile =
            FileUtils.checkUploadFile(arrayListOf(file))
        // Stored before the size test so that the limitSize read just below is the value from this
        // check.
        fragment.hasStorageSize = checkUploadFile.hasStorageSize
        fragment.limitSize = checkUploadFile.limitSize

        if (FileUtils.isWithinLimit(
                file.length(),
                fragment.limitSize
            )
        ) {
            // A file is added to both selectedFiles and attachments only when it passes the size
            // test and the storage check.
            if (checkUploadFile.storageCheck) {
                fragment.selectedFiles.add(file)
                fragment.attachments.add(
                    CommentAttachment(
                        Uri.fromFile(file),
                        false
                    )
                )
            } else {
                // file name without brackets, commas and hyphens
                fragment.blockedFileNames.add(
                    file.name.replace(Regex("\\[|\\]|,|-"), "")
                )
            }
        } else {
            // Oversize files set fileSizeExceeded and are listed by a cleaned name, not attached.
            fragment.fileSizeExceeded = true
            fragment.blockedFileNames.add(
                file.name.replace(Regex("\\[|\\]|,|-"), "")
            )
        }
    }
}

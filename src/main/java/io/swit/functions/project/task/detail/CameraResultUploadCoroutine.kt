package io.swit.functions.project.task.detail

import android.net.Uri
import java.io.File

/**
 * Uploads the photo saved at the fragment's camera picture path.
 */
private class CameraResultUploadCoroutine(private val fragment: RelatedInTaskDetailFragment) {
    suspend fun invoke() {
        val imagePath = fragment.cameraPicturePath
        // A file uri is built from the stored path without checking that the file exists.
        val uri = Uri.fromFile(File(imagePath))
        handlePickedFile(fragment, uri)
    }
}

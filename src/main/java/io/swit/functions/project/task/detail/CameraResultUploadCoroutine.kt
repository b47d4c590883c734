package io.swit.functions.project.task.detail

/**
 * Uploads the photo saved at the fragment's camera picture path.
 */
private class CameraResultUploadCoroutine(private val fragment: RelatedInTaskDetailFragment) {
    suspend fun invoke() {
        // The fragment builds a file uri from its stored camera path (the file is not checked) and
        // uploads it.
        fragment.cameraResultUploadCoroutine()
    }
}

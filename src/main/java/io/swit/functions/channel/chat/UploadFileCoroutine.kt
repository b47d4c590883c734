/*
 * Suspending wrapper that uploads the fragment's pending files, so it can only be called from a
 * coroutine.
 */
package io.swit.functions.channel.chat

internal class UploadFileCoroutine(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        fragment.uploadPendingFiles()
    }
}

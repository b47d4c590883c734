/*
 * A suspending callable that uploads the fragment's pending files when invoked.
 */
package io.swit.functions.channel.chat

internal class ChatUploadCompletedCoroutine(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        fragment.uploadPendingFiles()
    }
}

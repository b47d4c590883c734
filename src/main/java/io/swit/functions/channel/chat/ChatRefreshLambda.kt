/*
 * Invoking it only asks the fragment to upload its pending files.
 */
package io.swit.functions.channel.chat

internal class ChatRefreshLambda(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.uploadPendingFiles()
    }
}

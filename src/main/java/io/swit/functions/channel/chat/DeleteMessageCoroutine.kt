package io.swit.functions.channel.chat

internal class DeleteMessageCoroutine : suspend () -> Unit {
    /**
     * Completion callback for deleteMessage; it does nothing on finish.
     */
    override suspend fun invoke() {
        // Nothing to do once the message is deleted.
    }
}

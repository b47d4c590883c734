package io.swit.functions.channel.content

import io.swit.base.database.model.UserChat

class PendingMessageCoroutine(
    private val message: Any,
    private val fragment: ContentFragment
) {
    operator fun invoke() {
        val msg = message as UserChat
        // Only messages that are pending or failed are sent.
        if (!msg.isPendingOrFail) return
        fragment.sendPendingMessage(msg)
    }
}

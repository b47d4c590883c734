/*
 * Emits every pending socket message that has both a topic and a payload, back to back with no
 * pause between them, using the fragment's emit delay.
 */
package io.swit.base.abstracts

import kotlinx.coroutines.CoroutineScope
import app.socket.SocketManager

internal fun CoroutineScope.joinSocketCoroutine(
    pendingMessages: SocketManager.PendingMessages,
    fragment: BaseFragment
) {
    pendingMessages.getMessages().forEach {
        val topic = it.getTopic()
        val payload = it.getPayload()
        // A message missing either part is skipped, and the rest still go out.
        if (topic == null || payload == null) return@forEach

        StringBuilder("korvin multi workspace joinSocekt ").append(this::class.java.name).append("  ")
            .append(topic).append('/').append(payload).append(' ')
        SocketManager.get().emitWithDelay(topic, payload, fragment.socketEmmitDelayedTimeMillisImpl)
    }
}

/*
 * Emits each delayed socket message's topic and payload, pausing before every emit by the batch's
 * delay.
 */
package io.swit.base.abstracts

import kotlinx.coroutines.delay
import app.socket.SocketManager

internal suspend fun joinSocketBatchCoroutine(
    scheduledMessages: SocketManager.DelayedMessages,
    fragment: BaseFragment
) {
    // With a first value of 200 and three messages, it waits 200 ms before each one. The pause
    // also applies to messages that are later skipped.
    val delayMillis = scheduledMessages.getDelayedMessages().first.toLong()
    scheduledMessages.getDelayedMessages().second.forEach {
        delay(delayMillis)
        val topic = it.getTopic()
        val payload = it.getPayload()
        if (topic == null || payload == null) return@forEach
        SocketManager.get().emitWithDelay(topic, payload, fragment.socketEmmitDelayedTimeMillisImpl)
    }
}

package io.swit.base.abstracts

import kotlinx.coroutines.delay
import app.socket.SocketManager

private suspend fun joinSocketBatchCoroutine(
    scheduledMessages: SocketManager.ScheduledMessages,
    abstracts: BaseFragment
) {
    // The pair's first value is the pause before every message, so three messages at 200 take at
    // least 600 ms.
    val delayMillis = scheduledMessages.timedMessages.first.toLong()
    scheduledMessages.timedMessages.second.forEach {
        delay(delayMillis)
        val topic = it.topic
        val payload = it.payload
        // The pause still happens for skipped messages.
        if (topic == null || payload == null) return@forEach
        SocketManager.instance.emitWithDelay(topic, payload, abstracts.getSocketEmmitDelayedTimeMillisImpl())
    }
}

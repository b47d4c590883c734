/*
 * Emits each delayed message's topic with its options rather than its payload, passing null as the
 * emit delay and never using the batch's first value.
 */
package io.swit.base.abstracts

import app.socket.SocketManager

internal fun leaveSocketBatchCoroutine(scheduledMessages: SocketManager.DelayedMessages) {
    scheduledMessages.getDelayedMessages().second.forEach {
        val topic = it.getTopic()
        val options = it.getOptions()
        if (topic == null || options == null) return@forEach
        SocketManager.get().emitWithDelay(topic, options, null)
    }
}

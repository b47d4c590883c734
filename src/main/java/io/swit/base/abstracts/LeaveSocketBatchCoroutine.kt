package io.swit.base.abstracts

import app.socket.SocketManager

private fun leaveSocketBatchCoroutine(scheduledMessages: SocketManager.ScheduledMessages) {
    scheduledMessages.timedMessages.second.forEach {
        val topic = it.topic
        val options = it.options
        if (topic == null || options == null) return@forEach
        // No pause between messages here, unlike the batch join.
        SocketManager.instance.emitWithDelay(topic, options, null)
    }
}

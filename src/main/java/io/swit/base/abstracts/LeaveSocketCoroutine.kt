package io.swit.base.abstracts

import app.socket.SocketManager

private fun leaveSocketCoroutine(pendingMessages: SocketManager.PendingMessages) {
    pendingMessages.messages.forEach {
        val topic = it.topic
        val options = it.options
        // Leaving uses options rather than payload; messages lacking either are skipped.
        if (topic == null || options == null) return@forEach
        // A null delay is passed for leave emits.
        SocketManager.instance.emitWithDelay(topic, options, null)
    }
}

/*
 * Emits each pending message's topic with its options and a null emit delay. Messages lacking a
 * topic or options are skipped.
 */
package io.swit.base.abstracts

import app.socket.SocketManager

internal fun leaveSocketCoroutine(pendingMessages: SocketManager.PendingMessages) {
    pendingMessages.getMessages().forEach {
        val topic = it.getTopic()
        val options = it.getOptions()
        if (topic == null || options == null) return@forEach
        SocketManager.get().emitWithDelay(topic, options, null)
    }
}

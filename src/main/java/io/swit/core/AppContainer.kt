package io.swit.core

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide holder of the socket event listener lists: screens add a listener in onCreate and
 * remove the same instance in onDestroy; the socket handlers call the notify functions.
 */
class AppContainer private constructor() {

    /** Channel events: (type, chID, userID), e.g. "channelLeave" / "channelDelete". */
    class ChannelEvents {
        private val leaveListeners = CopyOnWriteArrayList<(String, String, String) -> Unit>()
        fun channelLeaveListeners(): MutableList<(String, String, String) -> Unit> = leaveListeners
        fun notifyChannelLeave(type: String, chID: String, userID: String) = leaveListeners.forEach { it(type, chID, userID) }
    }

    /** Message events: the deleted message's msgID. */
    class MessageEvents {
        private val deleteListeners = CopyOnWriteArrayList<(String) -> Unit>()
        fun messageDeleteListeners(): MutableList<(String) -> Unit> = deleteListeners
        fun notifyMessageDelete(msgID: String) = deleteListeners.forEach { it(msgID) }
    }

    /** Project events: (type, prjID, userID), e.g. "projectLeave" / "projectDelete". */
    class ProjectEvents {
        private val leaveListeners = CopyOnWriteArrayList<(String, String, String) -> Unit>()
        fun projectLeaveListeners(): MutableList<(String, String, String) -> Unit> = leaveListeners
        fun notifyProjectLeave(type: String, prjID: String, userID: String) = leaveListeners.forEach { it(type, prjID, userID) }
    }

    private val channelEvents = ChannelEvents()
    private val messageEvents = MessageEvents()
    private val projectEvents = ProjectEvents()

    fun channelEventHandler() = channelEvents
    fun messageEventHandler() = messageEvents
    fun projectEventHandler() = projectEvents

    companion object {
        private val instance = AppContainer()
        fun getInstance(): AppContainer = instance
    }
}

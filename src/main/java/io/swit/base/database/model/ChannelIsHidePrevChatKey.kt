/*
 * Singleton that reads and writes the Boolean isHidePrevChat, casting the Any? receiver to Channel
 * on each call.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.isHidePrevChat
object ChannelIsHidePrevChatKey :
    MutablePropertyReference1Impl(Channel::class.java, "isHidePrevChat", "isHidePrevChat()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).isHidePrevChat
    /**
     * A null or non-Boolean value throws at the cast, so the flag stays as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).isHidePrevChat = value as Boolean
    }
}

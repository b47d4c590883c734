/*
 * Singleton that gets and sets the nullable Int ideaUnread through an Any? receiver cast to
 * Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.ideaUnread
object ChannelIdeaUnreadKey :
    MutablePropertyReference1Impl(Channel::class.java, "ideaUnread", "getIdeaUnread()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).ideaUnread
    /**
     * Null passes the Int? cast and clears the count; a non-Int value, even a Long, throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).ideaUnread = value as Int?
    }
}

/*
 * Singleton that reads and writes the primitive Int membersCount on an Any? receiver cast to
 * Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.membersCount
object ChannelMembersCountKey :
    MutablePropertyReference1Impl(Channel::class.java, "membersCount", "getMembersCount()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).membersCount
    /**
     * Any Number is accepted and converted with toInt, so a Long 7 stores 7 and 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).membersCount = (value as Number).toInt()
    }
}

/*
 * Singleton that gets and sets the members list on an untyped receiver cast to Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.members
object ChannelMembersKey :
    MutablePropertyReference1Impl(Channel::class.java, "members", "getMembers()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).members
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).members = value as List<String>
    }
}

/*
 * Singleton that reads and writes chDesc on a receiver typed Any?; the receiver must be a Channel
 * or the cast throws.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.chDesc
object ChannelChDescKey :
    MutablePropertyReference1Impl(Channel::class.java, "chDesc", "getChDesc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).chDesc
    /**
     * Only a non-null String is stored; null or another type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).chDesc = value as String
    }
}

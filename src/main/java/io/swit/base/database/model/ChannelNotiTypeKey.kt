/*
 * Singleton that reads and writes notiType, a String, on an Any? receiver cast to Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.notiType
object ChannelNotiTypeKey :
    MutablePropertyReference1Impl(Channel::class.java, "notiType", "getNotiType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).notiType
    /**
     * Only a non-null String is stored; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).notiType = value as String
    }
}

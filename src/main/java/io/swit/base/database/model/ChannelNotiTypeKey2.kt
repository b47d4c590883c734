/*
 * Singleton with the same owner, name and getter descriptor as ChannelNotiTypeKey, so reads and
 * writes reach the same notiType field.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Second, separate mutable property reference to Channel.notiType
object ChannelNotiTypeKey2 :
    MutablePropertyReference1Impl(Channel::class.java, "notiType", "getNotiType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).notiType
    /**
     * Casts exactly as ChannelNotiTypeKey does: null or non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).notiType = value as String
    }
}

/*
 * Singleton that reads and writes freeStartMsgId through an Any? receiver, casting it to Channel
 * on each get and set.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.freeStartMsgId
object ChannelFreeStartMsgIdKey :
    MutablePropertyReference1Impl(Channel::class.java, "freeStartMsgId", "getFreeStartMsgId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).freeStartMsgId
    /**
     * A String is required; null or another type makes the cast throw before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).freeStartMsgId = value as String
    }
}

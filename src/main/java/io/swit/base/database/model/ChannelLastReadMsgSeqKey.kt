/*
 * Singleton that gets and sets lastReadMsgSeq, a String, through an untyped receiver cast to
 * Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.lastReadMsgSeq
object ChannelLastReadMsgSeqKey :
    MutablePropertyReference1Impl(Channel::class.java, "lastReadMsgSeq", "getLastReadMsgSeq()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).lastReadMsgSeq
    /**
     * Only a non-null String passes the cast; null or another type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).lastReadMsgSeq = value as String
    }
}

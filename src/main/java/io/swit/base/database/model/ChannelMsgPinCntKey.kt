/*
 * Singleton that gets and sets the primitive Int msgPinCnt through an untyped receiver cast to
 * Channel.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.msgPinCnt
object ChannelMsgPinCntKey :
    MutablePropertyReference1Impl(Channel::class.java, "msgPinCnt", "getMsgPinCnt()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).msgPinCnt
    /**
     * Any Number converts through toInt, for example 2.8 stores 2; null or a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).msgPinCnt = (value as Number).toInt()
    }
}

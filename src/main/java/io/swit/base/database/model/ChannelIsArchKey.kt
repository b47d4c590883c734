/*
 * Singleton that reads and writes the Boolean isArch; the descriptor names its getter isArch
 * rather than getIsArch.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.isArch
object ChannelIsArchKey :
    MutablePropertyReference1Impl(Channel::class.java, "isArch", "isArch()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).isArch
    /**
     * A null or non-Boolean value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).isArch = value as Boolean
    }
}

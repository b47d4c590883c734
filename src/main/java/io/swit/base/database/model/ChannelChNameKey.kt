/*
 * Singleton that gets and sets chName through an untyped receiver, casting it to Channel on every
 * call.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.chName
object ChannelChNameKey :
    MutablePropertyReference1Impl(Channel::class.java, "chName", "getChName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).chName
    /**
     * The value must be a non-null String; otherwise the cast throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).chName = value as String
    }
}

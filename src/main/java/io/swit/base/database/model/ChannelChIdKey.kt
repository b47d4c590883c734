/*
 * Singleton exposing get and set of chID on an untyped receiver, which is cast to Channel before
 * each access.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.chID
object ChannelChIdKey :
    MutablePropertyReference1Impl(Channel::class.java, "chID", "getChID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).chID
    /**
     * A null or non-String value throws at the cast, leaving chID unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).chID = value as String
    }
}

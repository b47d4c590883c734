/*
 * Singleton that reads and writes the Date in ideaLastRead on an untyped receiver, which is cast
 * to Channel on each call.
 */
package io.swit.base.database.model

import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Channel.ideaLastRead
object ChannelIdeaLastReadKey :
    MutablePropertyReference1Impl(Channel::class.java, "ideaLastRead", "getIdeaLastRead()Ljava/util/Date;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Channel).ideaLastRead
    /**
     * Only a non-null java.util.Date is accepted; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Channel).ideaLastRead = value as Date
    }
}

/*
 * A property reference object for Task's isTime flag, read and written through untyped calls.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys38 : MutablePropertyReference1Impl(Task::class.java, "isTime", "isTime()Z", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).isTime
    /**
     * Only a Boolean is accepted; null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).isTime = value as Boolean
    }
}

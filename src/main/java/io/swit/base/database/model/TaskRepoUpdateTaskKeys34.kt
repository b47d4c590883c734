/*
 * A property reference object for Task.subtaskCount, an Int read and written through untyped
 * calls.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys34 : MutablePropertyReference1Impl(Task::class.java, "subtaskCount", "getSubtaskCount()I", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).subtaskCount
    /**
     * Accepts any Number and truncates it with toInt, so 2.9 is stored as 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).subtaskCount = (value as Number).toInt()
    }
}

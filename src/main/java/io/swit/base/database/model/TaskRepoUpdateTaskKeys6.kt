/*
 * A property reference object for Task.taskStatus, a String read and written through untyped
 * calls.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys6 : MutablePropertyReference1Impl(Task::class.java, "taskStatus", "getTaskStatus()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).taskStatus
    /**
     * A null value fails the String cast, so taskStatus cannot be set to null here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).taskStatus = value as String
    }
}

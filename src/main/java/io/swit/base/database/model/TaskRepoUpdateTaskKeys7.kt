/*
 * A second property reference object to Task.taskStatus, with get and set that match
 * TaskRepoUpdateTaskKeys6.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys7 : MutablePropertyReference1Impl(Task::class.java, "taskStatus", "getTaskStatus()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).taskStatus
    /**
     * A null value or a value that is not a String makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).taskStatus = value as String
    }
}

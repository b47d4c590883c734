/*
 * A property reference object for Task.taskStart, read and written through untyped get and set
 * calls.
 */
package io.swit.base.database.model

import java.util.Date

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys4 : MutablePropertyReference1Impl(Task::class.java, "taskStart", "getTaskStart()Ljava/util/Date;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).taskStart
    /**
     * The cast to Date? lets null through, so taskStart can be set to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).taskStart = value as Date?
    }
}

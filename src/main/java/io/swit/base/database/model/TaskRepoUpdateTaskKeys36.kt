/*
 * A property reference object for Task.startDate, read and written through untyped get and set
 * calls.
 */
package io.swit.base.database.model

import java.util.Date

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys36 : MutablePropertyReference1Impl(Task::class.java, "startDate", "getStartDate()Ljava/util/Date;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).startDate
    /**
     * The cast to Date? lets null through, so startDate can be set to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).startDate = value as Date?
    }
}

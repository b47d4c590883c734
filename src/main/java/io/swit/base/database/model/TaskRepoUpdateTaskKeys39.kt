/*
 * A property reference object for Task.status, which holds a TaskStatus and is accessed through
 * untyped calls.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys39 : MutablePropertyReference1Impl(Task::class.java, "status", "getStatus()Lio/swit/base/database/model/TaskStatus;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).status
    /**
     * Accepts null, so status can be left unset.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).status = value as TaskStatus?
    }
}

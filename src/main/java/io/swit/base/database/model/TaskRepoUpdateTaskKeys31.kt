package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to Task.assignees; set casts to List<String>?, and element types
 * are not checked at runtime.
 */
internal object TaskRepoUpdateTaskKeys31 : MutablePropertyReference1Impl(Task::class.java, "assignees", "getAssignees()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).assignees
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).assignees = value as List<String>?
    }
}

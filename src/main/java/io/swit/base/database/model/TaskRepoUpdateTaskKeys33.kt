/*
 * A property reference object that reads and writes Task.parentID through untyped get and set
 * calls.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys33 : MutablePropertyReference1Impl(Task::class.java, "parentID", "getParentID()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).parentID
    /**
     * A null value fails the String cast, so parentID cannot be set to null here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).parentID = value as String
    }
}

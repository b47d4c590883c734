/*
 * Lets generic update code read and assign a Task's statusID by reference.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to Task.statusID; set rejects null.
 */
internal object TaskRepoUpdateTaskKeys35 : MutablePropertyReference1Impl(Task::class.java, "statusID", "getStatusID()Ljava/lang/String;", 0) {
    /**
     * get boxes the value as Any?; a receiver that is not a Task throws ClassCastException.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as Task).statusID
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).statusID = value as String
    }
}

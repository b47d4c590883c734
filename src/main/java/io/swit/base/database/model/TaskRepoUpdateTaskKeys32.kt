/*
 * Lets code that handles Task fields generically read and assign a Task's isSub flag through one
 * reference object.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TaskRepoUpdateTaskKeys32 : MutablePropertyReference1Impl(Task::class.java, "isSub", "isSub()Z", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as Task).isSub
    /**
     * Only a Boolean is accepted; null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Task).isSub = value as Boolean
    }
}

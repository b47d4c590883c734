/*
 * Property reference for Project.isJoin, where get boxes the flag and set unboxes it.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyIsJoin : MutablePropertyReference1Impl(Project::class.java, "isJoin", "isJoin()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).isJoin
    }

    /**
     * A receiver that is not a Project, or a null value, throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).isJoin = value as Boolean
    }
}

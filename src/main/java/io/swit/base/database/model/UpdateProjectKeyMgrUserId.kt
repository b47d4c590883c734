/*
 * Property reference for Project.mgrUserId, read and assigned on a receiver cast to Project.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyMgrUserId : MutablePropertyReference1Impl(Project::class.java, "mgrUserId", "getMgrUserId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).mgrUserId
    }

    /**
     * Assigns in place on the passed Project, and null or non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).mgrUserId = value as String
    }
}

/*
 * Property reference for Project.role, casting the receiver to Project for both get and set.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyRole : MutablePropertyReference1Impl(Project::class.java, "role", "getRole()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).role
    }

    /**
     * Null or non-String input throws, and the role field is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).role = value as String
    }
}

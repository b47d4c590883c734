/*
 * Property reference for Project.mgrUserName, giving untyped read and write access to that field.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyMgrUserName : MutablePropertyReference1Impl(Project::class.java, "mgrUserName", "getMgrUserName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).mgrUserName
    }

    /**
     * The String cast runs before assignment, so a bad value leaves the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).mgrUserName = value as String
    }
}

/*
 * Property reference for Project.wsID, reading and writing it on a receiver cast to Project.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyWsID : MutablePropertyReference1Impl(Project::class.java, "wsID", "getWsID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).wsID
    }

    /**
     * A null or non-String value fails the cast before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).wsID = value as String
    }
}

/*
 * Property reference for Project.unread, the only Integer-typed key here, which is nullable in its
 * getter signature.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyUnread : MutablePropertyReference1Impl(Project::class.java, "unread", "getUnread()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).unread
    }

    /**
     * Unlike the String keys, the cast to Int? accepts null, so null is stored rather than
     * throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).unread = value as Int?
    }
}

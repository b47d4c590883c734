/*
 * Property reference for Project.notiType, with get and set both working on a receiver cast to
 * Project.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyNotiType : MutablePropertyReference1Impl(Project::class.java, "notiType", "getNotiType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).notiType
    }

    /**
     * Null or non-String values throw at the cast, before the field is touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).notiType = value as String
    }
}

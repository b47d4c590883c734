/*
 * Mutable property reference to Project.isArchive, whose getter signature is isArchive()Z rather
 * than a get-prefixed name.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyIsArchive : MutablePropertyReference1Impl(Project::class.java, "isArchive", "isArchive()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).isArchive
    }

    /**
     * The value is unboxed from Boolean, so null throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).isArchive = value as Boolean
    }
}

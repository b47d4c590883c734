/*
 * Property reference for Project.prjType, giving untyped read and write access on a Project
 * receiver.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyPrjType : MutablePropertyReference1Impl(Project::class.java, "prjType", "getPrjType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).prjType
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).prjType = value as String
    }
}

/*
 * Property reference exposing Project.fldID for get and set on an untyped receiver.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyFldID : MutablePropertyReference1Impl(Project::class.java, "fldID", "getFldID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).fldID
    }

    /**
     * Casting the value to String makes null or non-String input throw here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).fldID = value as String
    }
}

/*
 * Property reference for Project.prjAcc, giving untyped read and write access on a Project
 * receiver.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyPrjAcc : MutablePropertyReference1Impl(Project::class.java, "prjAcc", "getPrjAcc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).prjAcc
    }

    /**
     * Null or non-String input throws, and the field keeps its old value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).prjAcc = value as String
    }
}

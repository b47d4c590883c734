/*
 * Property reference for Project.prjName, with get returning the field and set assigning a cast
 * String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyPrjName : MutablePropertyReference1Impl(Project::class.java, "prjName", "getPrjName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).prjName
    }

    /**
     * A null or non-String value throws before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).prjName = value as String
    }
}

/*
 * Property reference for Project.prjDesc, casting the receiver to Project on every get and set.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyPrjDesc : MutablePropertyReference1Impl(Project::class.java, "prjDesc", "getPrjDesc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).prjDesc
    }

    /**
     * Only a non-null String can be assigned, and any other value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).prjDesc = value as String
    }
}

/*
 * Property reference for Project.prjID, reading and writing it on whatever Project receiver is
 * passed.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyPrjID : MutablePropertyReference1Impl(Project::class.java, "prjID", "getPrjID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).prjID
    }

    /**
     * The receiver cast comes first, so a non-Project fails even if the value is valid.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).prjID = value as String
    }
}

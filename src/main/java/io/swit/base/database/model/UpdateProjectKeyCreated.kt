/*
 * Property reference for Project.created, reading and writing it on whatever receiver is passed.
 */
package io.swit.base.database.model

import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyCreated : MutablePropertyReference1Impl(Project::class.java, "created", "getCreated()Ljava/util/Date;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).created
    }

    /**
     * Both casts throw on a wrong receiver, and a null or non-Date value also fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).created = value as Date
    }
}

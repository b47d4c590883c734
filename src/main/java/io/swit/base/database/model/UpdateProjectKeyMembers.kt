package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for Project.members. Set checks only that the value is a List, never its
 * elements.
 */
internal object UpdateProjectKeyMembers : MutablePropertyReference1Impl(Project::class.java, "members", "getMembers()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).members
    }

    override fun set(receiver: Any?, value: Any?) {
        // Element type is erased; the list is assigned as it comes
        @Suppress("UNCHECKED_CAST")
        (receiver as Project).members = value as List<Nothing>
    }
}

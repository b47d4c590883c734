/*
 * Property reference exposing Project.linkChId as an untyped get and set pair.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyLinkChId : MutablePropertyReference1Impl(Project::class.java, "linkChId", "getLinkChId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).linkChId
    }

    /**
     * Only String values are accepted, and anything else, null included, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).linkChId = value as String
    }
}

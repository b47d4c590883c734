/*
 * Reads and writes Project.isFavorite through the property-reference interface, casting the
 * receiver to Project on each call.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdateProjectKeyIsFavorite : MutablePropertyReference1Impl(Project::class.java, "isFavorite", "isFavorite()Z", 0) {
    /**
     * Returns the flag boxed as a Boolean behind Any.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Project).isFavorite
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Project).isFavorite = value as Boolean
    }
}

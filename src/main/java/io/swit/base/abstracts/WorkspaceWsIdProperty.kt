/*
 * Mutable property reference for Workspace.wsID; get and set cast the receiver to Workspace, and
 * set also casts the value to String.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.Workspace
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WorkspaceWsIdProperty : MutablePropertyReference1Impl(
    Workspace::class.java, "wsID", "getWsID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Workspace).wsID
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Workspace).wsID = value as String
    }
}

/*
 * Reads and writes a ViewFlowEntity's wsID through a plain getter/setter pair.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

internal object ViewFlowWsIdAccessor {
    fun get(o: ViewFlowEntity): String = o.wsID

    fun set(o: ViewFlowEntity, value: String) {
        o.wsID = value
    }
}

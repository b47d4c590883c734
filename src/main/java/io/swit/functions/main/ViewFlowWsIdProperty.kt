/*
 * Gets and sets a ViewFlowEntity's wsID; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal object ViewFlowWsIdProperty {
    fun get(f: ViewFlowEntity): String? = f.wsID
    fun set(f: ViewFlowEntity, v: String) {
        f.wsID = v
    }
}

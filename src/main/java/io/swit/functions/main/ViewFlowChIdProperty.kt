/*
 * Gets and sets a ViewFlowEntity's chID; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal object ViewFlowChIdProperty {
    fun get(f: ViewFlowEntity): String? = f.chID
    fun set(f: ViewFlowEntity, v: String) {
        f.chID = v
    }
}

/*
 * Gets and sets a ViewFlowEntity's cmpId; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal object ViewFlowCmpIdProperty {
    fun get(f: ViewFlowEntity): String? = f.cmpId
    fun set(f: ViewFlowEntity, v: String) {
        f.cmpId = v
    }
}

/*
 * Gets and sets a ViewFlowEntity's prjID; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal object ViewFlowPrjIdProperty {
    fun get(f: ViewFlowEntity): String? = f.prjID
    fun set(f: ViewFlowEntity, v: String) {
        f.prjID = v
    }
}

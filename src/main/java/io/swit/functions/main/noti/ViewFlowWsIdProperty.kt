/*
 * Gets and sets wsID on a ViewFlowEntity directly; get may return null, but set accepts only
 * non-null strings.
 */
package io.swit.functions.main.noti

import io.swit.base.database.model.ViewFlowEntity

/**
 * Property reference to [ViewFlowEntity.wsID].
 */
internal object ViewFlowWsIdProperty {
    fun get(entity: ViewFlowEntity): String? = entity.wsID

    fun set(entity: ViewFlowEntity, value: String) {
        entity.wsID = value
    }
}

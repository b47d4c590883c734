/*
 * Holds a mutable property reference to ViewFlowEntity.wsID that can read and set it through
 * reflection.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity
import kotlin.reflect.KMutableProperty1

internal object WsIdPropertyReference {
	val INSTANCE: KMutableProperty1<ViewFlowEntity, String> = ViewFlowEntity::wsID
}

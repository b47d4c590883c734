/*
 * Holds a property reference that reads the wsID String of a ViewFlowEntity.
 */
package io.swit.functions.channel

import io.swit.base.database.model.ViewFlowEntity
import kotlin.reflect.KProperty1

private val WsIdAccessor: KProperty1<ViewFlowEntity, String> = ViewFlowEntity::wsID

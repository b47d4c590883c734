package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity
import kotlin.reflect.KMutableProperty1

/** Mutable reference to a view flow's project id. */
val ViewFlowPrjIdAccessor: KMutableProperty1<ViewFlowEntity, String> = ViewFlowEntity::prjID

/*
 * Pairs a view flow entity with a project ID, which defaults to empty.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class ProjectData(
    val viewFlow: ViewFlowEntity,
    val prjID: String = "",
)

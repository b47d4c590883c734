/*
 * Holds a view flow entity together with a search keyword string.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class SelectWorkspaceData(
    val viewFlowEntity: ViewFlowEntity,
    val searchKeyword: String
)

/*
 * Holds a view-flow entity, integer filter and mutable search keyword together.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class BrowseProjectData(
        val viewFlowEntity: ViewFlowEntity,
        val filter: Int, var searchKeyword: String
)

package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

/**
 * Key for the paged bookmark list: the view flow gives the workspace, filter is the bookmark type
 * ("all", "ch", "idea" or "prj").
 */
data class BookmarksData(val viewFlowEntity: ViewFlowEntity, val filter: String)

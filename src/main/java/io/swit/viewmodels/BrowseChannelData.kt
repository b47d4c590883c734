/*
 * Bundles a view flow, an integer filter and a mutable, nullable keyword.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class BrowseChannelData(
    val viewFlowEntity: ViewFlowEntity,
    val filter: Int,
    var searchKeyWord: String?,
)

package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

/** Filter of the activity list: the current view flow, the workspace filtered by ("" = all) and "read"/"unread". */
data class NotiFilterData(
    val viewFlowEntity: ViewFlowEntity,
    val filterByWsID: String = "",
    val type: String = "unread"
)

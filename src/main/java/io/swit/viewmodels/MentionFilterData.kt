/*
 * Holds a ViewFlowEntity with mention filter options; type defaults to "unread".
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class MentionFilterData (
    val viewFlowEntity: ViewFlowEntity,
    val filterByWsID: String = "",
    val type: String = "unread",
    val isMe: Boolean = false
)

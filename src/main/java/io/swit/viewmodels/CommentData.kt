/*
 * Holds comment context: entity, parent ID, and a mutable type that defaults to "channel".
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class CommentData(val viewFlowEntity: ViewFlowEntity, val parentID: String, var type: String = "channel", var targetID: String = "")

/*
 * Pairs a ViewFlowEntity with channel category fold state, which defaults to a new
 * ChannelCategoryFoldInfo.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ChannelCategoryFoldInfo
import io.swit.base.database.model.ViewFlowEntity

data class JoinedChannelData (
    var viewFlowEntity: ViewFlowEntity,
    var channelCategoryFoldInfo: ChannelCategoryFoldInfo = ChannelCategoryFoldInfo()
)

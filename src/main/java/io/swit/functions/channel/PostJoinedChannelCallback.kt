/*
 * Loads channels for a non-null view flow entity, passing false and the stored flag; a null entity
 * does nothing.
 */
package io.swit.functions.channel

import io.swit.base.database.model.ViewFlowEntity

internal class PostJoinedChannelCallback(
    private val fragment: ChannelListFragment,
    private val flag: Boolean
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(entity: ViewFlowEntity?) {
        entity?.let{fragment.loadChannels(it, false, flag)}
    }
}

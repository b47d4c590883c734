/*
 * Pairs a view flow entity and a channel, either of which may be null, with a two-argument action,
 * and runs them as a suspend scope block.
 */
package app.utils

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope

internal class ViewFlowChannelAction(
    private val entity: ViewFlowEntity?,
    private val channel: Channel?,
    private val action: (ViewFlowEntity, Channel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both values must be non-null: if either is null, for example an entity with no channel,
        // the action is not called.
        if (entity != null && channel != null) action(entity, channel)
    }
}

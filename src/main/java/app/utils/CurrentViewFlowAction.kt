/*
 * Binds a view flow entity that may be null to an action, and exposes them as a suspend block over
 * a coroutine scope.
 */
package app.utils

import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 当前视流的处理扩展
 *
 * @property entity ViewFlowEntity?
 * @property action Function1<ViewFlowEntity, Unit>
 * @constructor
 */
private class CurrentViewFlowAction(
    private val entity: ViewFlowEntity?,
    private val action: (ViewFlowEntity) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null entity skips the action without any error, and the scope argument is never read.
        if (entity != null) action(entity)
    }
}

/*
 * Wraps a no-argument callback so that it runs only when the received view flow is not null.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity

internal class NullableViewFlowCallback(
    private val callback: () -> Unit
) : (ViewFlowEntity?) -> Unit {

    override fun invoke(entity: ViewFlowEntity?) {
        if (entity != null) {
            callback()
        }
    }
}

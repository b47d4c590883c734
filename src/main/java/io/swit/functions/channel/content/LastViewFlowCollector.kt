/*
 * Suspend supplier that fetches the last view flow for the view flow type in the fragment's
 * arguments.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity

class LastViewFlowCollector internal constructor(
    private val target: ContentFragment,
) : suspend () -> ViewFlowEntity {
    override suspend fun invoke(): ViewFlowEntity =
        target.viewFlowViewModel.getLastViewFlow(target.args.viewFlowType)
}

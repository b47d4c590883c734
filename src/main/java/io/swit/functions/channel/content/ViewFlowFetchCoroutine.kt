/*
 * Suspends to fetch the project-type view flow entity through the content fragment's view model,
 * returning it as nullable.
 */
package io.swit.functions.channel.content

import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity

internal class ViewFlowFetchCoroutine(
    private val fragment: ContentFragment
) {

    suspend fun run(): ViewFlowEntity? =
        fragment.viewFlowViewModel.getViewFlowEntity(Const.VIEW_FLOW_TYPE.PROJECT)
}

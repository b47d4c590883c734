/*
 * Suspends to fetch the nullable view flow for the ideas fragment's view flow type through its
 * view model.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity

internal class IdeasViewFlowCoroutine(
    private val fragment: IdeasFragment
) {

    suspend fun run(): ViewFlowEntity? =
        fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
}

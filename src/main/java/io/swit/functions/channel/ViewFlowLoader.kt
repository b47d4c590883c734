/*
 * Fetches the last view flow for the fragment's view flow type; the result may be null.
 */
package io.swit.functions.channel

import io.swit.base.database.model.ViewFlowEntity

internal class ViewFlowLoader(private val fragment: ChannelInfoFragment) {
    suspend fun load(): ViewFlowEntity? {
        return fragment.viewFlowViewModel.getNullableLastViewFlow(fragment.viewFlowType)
    }
}

/*
 * Emits a local database channel search within one workspace, after passing the keyword through
 * toLikePattern.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Channel
suspend fun LiveDataScope<List<Channel>>.searchObservedChannelsBlock(
    isPremium: Boolean,
    viewModel: ChannelViewModel,
    wsID: String,
    searchKeyword: String
) {
    // Premium callers get the query variant named as excluding direct rooms, while other callers
    // get the plain workspace query.
    if (isPremium) {
        val data = viewModel.channelRepo.getSwitAppDataBase().channelDao()
            .searchObservedChannelsByWsIDWithOutDirect(wsID, toLikePattern(searchKeyword))
        emitSource(data)
    } else {
        val data = viewModel.channelRepo.getSwitAppDataBase().channelDao()
            .searchObservedChannelsByWsID(wsID, toLikePattern(searchKeyword))
        emitSource(data)
    }
}

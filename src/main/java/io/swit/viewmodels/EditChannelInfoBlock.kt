/*
 * Routes a title edit to the channel repository when isChannel is true, and otherwise to the DM
 * list repository, handing each the same result callback.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editChannelInfoBlock(
    isChannel: Boolean,
    viewModel: ChannelViewModel,
    wsDomain: String,
    chId: String,
    chTitle: String,
    chPurpose: String,
    hidePrevChat: Int,
    callback: (ResultState<Any?>) -> Unit,
    hint: String,
) {
    if (isChannel) {
        viewModel.channelRepo.editChannelInfo(
            wsDomain,
            chId,
            chTitle,
            chPurpose,
            hidePrevChat,
            callback
        )
    } else {
        // The DM path uses hint but not wsDomain, chPurpose or hidePrevChat.
        viewModel.valviDexListRepo.updateRoom(chId, chTitle, hint, callback)
    }
}

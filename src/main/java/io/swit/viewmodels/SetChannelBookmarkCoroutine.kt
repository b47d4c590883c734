/*
 * Sets or clears a bookmark. Channels go through the channel repository with the workspace domain,
 * and other rooms through the room list repository by ID only.
 */
package io.swit.viewmodels

class SetChannelBookmarkCoroutine(private val isChannel: Boolean, private val viewModel: ChannelViewModel, private val wsDomain: String, private val chID: String, private val isStarred: Boolean) {
    operator fun invoke() {
        if (isChannel) {
            viewModel.channelRepo.setChannelBookMark(wsDomain, chID, isStarred)
        } else {
            viewModel.valviDexListRepo.setRoomBookMark(chID, isStarred)
        }
    }

}

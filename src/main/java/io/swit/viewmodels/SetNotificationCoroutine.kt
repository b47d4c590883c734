/*
 * Sets a notification type. Channels go to the channel repository with the workspace ID, and other
 * rooms to the push type setting; the same callback goes to either.
 */
package io.swit.viewmodels

class SetNotificationCoroutine(private val isChannel: Boolean, private val viewModel: ChannelViewModel, private val wsID: String, private val chID: String, private val type: String, private val callback: () -> Unit ) {
    operator fun invoke() {
        if (isChannel) {
            viewModel.channelRepo.setChannelNotiType(wsID, chID, type, callback)
        } else {
            viewModel.valviDexListRepo.setPushType(chID, type, callback)
        }
    }
}

/*
 * Asks joinedChannelViewModel for the channel of workspace wsId, then loads that channel on an IO
 * job and passes it to setChannel when it exists; wsId must be non-null.
 */
package io.swit.functions.channel.shareextfile

import app.dialog.JobRegistry

/**
 * Body of the coroutine launched by ShareExternalFileFragment's setChannelByWsID.
 */
class SetChannelByWsIdCoroutine(
        private val fragment: ShareExternalFileFragment,
        private val wsId: String?
) {
    fun run() {
        fragment.joinedChannelViewModel.getChannelByWsID(wsId!!) {
            JobRegistry.launchIoJob {
                val channel = fragment.joinedChannelViewModel.getChannel(it)
                if (channel != null) {
                    fragment.setChannel(channel)
                }
                false
            }
        }
    }
}

/*
 * When run, asks the archived-channel fragment's parent channel view model to refresh its live
 * data.
 */
package app.channel

import io.swit.functions.channel.browse.BrowseArchivedChannelFragment

class ArchivedRefreshRunnable(val fragment: BrowseArchivedChannelFragment)
    : Runnable {

    override fun run() {
        fragment.parentChannelViewModel.refreshLiveData()
    }
}

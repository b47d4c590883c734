/*
 * Fragment-result callback that reads the channels under "selectedChannels", using an empty list
 * if the entry is missing, and passes the first one to the share fragment's setChannel.
 */
package io.swit.functions.channel.shareextfile

import android.os.Bundle
import io.swit.base.database.model.Channel

internal class SelectedChannelsResultHandler(
    private val shareExternalFileFragment: ShareExternalFileFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result =
            bundle.getParcelableArrayList<Channel>("selectedChannels") ?: ArrayList<Channel>()
        shareExternalFileFragment.setChannel(result.first())
    }
}

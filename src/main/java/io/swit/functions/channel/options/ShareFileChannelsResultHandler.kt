/*
 * Applies the channel picker's result to the share-file screen. The returned channels replace the
 * selection and are redrawn, and the share button is enabled only when at least one is chosen. For
 * any type other than "dm", the channel of the current chat view flow is also synced.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import android.widget.Button
import io.swit.R

internal class ShareFileChannelsResultHandler(
    private val fragment: ShareFileFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.selectedChannels.clear()
        // A missing list becomes empty, which clears the selection and disables the button.
        fragment.selectedChannels.addAll(bundle.getParcelableArrayList("selectedChannels") ?: arrayListOf())
        fragment.updateSelectedChannels(fragment.selectedChannels)
        (fragment.`_$_findCachedViewById`(R.id.shareBtn) as Button).isEnabled =
            fragment.selectedChannels.isNotEmpty()
        if(fragment.args.type != "dm") {
            fragment.viewFlowViewModel.getChatViewFlowData(true).value?.let {
                fragment.channelViewModel.syncChannelInfo(
                    it.wsID,
                    it.chID
                )
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)

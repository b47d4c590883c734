/*
 * Enables the send button only when at least one channel is selected; it serves as the error
 * dialog callback for a failed share.
 */
package io.swit.functions.channel.options

import android.widget.Button
import io.swit.R

internal class ShareFileSendButtonUpdater(
    private val fragment: ShareFileFragment,
) : () -> Unit {
    override fun invoke() {
        // The nullable cast lets the update be skipped when the fragment has no view.
        val sendButton = fragment.`_$_findCachedViewById`(R.id.sendButton) as Button?
        if (sendButton != null) {
            sendButton.isEnabled = fragment.selectedChannels.isNotEmpty()
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)

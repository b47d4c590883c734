package io.swit.base.abstracts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Forwards received broadcasts to the fragment's popup receiver, if it has one.
 */
class PopupBroadcastReceiver internal constructor(private val fragment: BaseFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts are dropped silently while the fragment has no popup receiver.
        fragment.popupReceiverImpl?.handleIntent(intent)
    }
}

/*
 * Opens the channel settings only when the fragment is not ready; the scope and view arguments are
 * ignored.
 */
package io.swit.functions.channel.chat

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class WelcomeCheckContinuation(
    private val fragment: ChatFragment
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        if (!fragment.isReady) {
            fragment.openChannelSettings()
        }
    }
}

/*
 * Broadcast receiver that wraps each received intent in a ChatCreateVisibilityAction and runs it
 * through the fragment's runSafely, so the decision logic lives outside the receiver.
 */
package io.swit.functions.channel.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import extensions.runSafely

class ChatCreateReceiver internal constructor(private val fragment: ChatFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.runSafely(ChatCreateVisibilityAction(intent, fragment))
    }
}

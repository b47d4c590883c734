/*
 * Broadcast receiver that wraps each intent in a ChatMailCloseAction and runs it through the
 * activity's runSafely.
 */
package io.swit.functions.channel.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import extensions.runSafely

class ChatMailReceiver internal constructor(private val activity: ChatMailActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runSafely(ChatMailCloseAction(intent, activity))
    }
}

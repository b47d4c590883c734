/*
 * One LiveData observer serves three roles, chosen by eventType. Type 0 cancels the notification
 * for a view flow's channel, and type 1 shows an error dialog for selected error codes. Any other
 * type forwards the value to target, called as a function.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import app.util.CompatUtils
import io.swit.base.database.model.ViewFlowEntity

class ChatObserver(private val target: Any, private val eventType: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (eventType) {
            0 -> {
                val fragment = target as ChatFragment
                val viewFlow = value as ViewFlowEntity?
                val context = fragment.context ?: return
                // A null view flow falls back to an empty channel ID. The notification ID
                // cancelled is the channel ID's hashCode.
                val chID = viewFlow?.chID ?: ""
                CompatUtils.getNotificationManager(context).cancel(chID.hashCode())
            }

            1 -> {
                val fragment = target as ChatFragment
                // The value must be a Pair whose first element is a Number, and other codes are
                // ignored. Code 1225 is shown as error 548, while 602 is shown as itself.
                val code = ((value as Pair<*, *>).first as Number).toInt()
                if (code == 602 || code == 1225) {
                    ErrorDialogs.showError(
                        fragment.requireContext(),
                        if (code == 1225) 548 else code,
                        ChatFragment.ErrorCodeCallback(fragment)
                    )
                }
            }

            else -> {
                // For every other event type, target must be a one-argument function, or this
                // unchecked cast fails.
                val callback = target as (Any?) -> Unit
                callback(value)
            }
        }
    }
}

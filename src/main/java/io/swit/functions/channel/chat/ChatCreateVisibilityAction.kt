/*
 * Decides from a broadcast intent whether to reveal the chat screen's new-message banner. It only
 * ever sets the banner to visible and never hides it.
 */
package io.swit.functions.channel.chat

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R

internal class ChatCreateVisibilityAction(
    private val intent: Intent?,
    private val fragment: ChatFragment
) : () -> Unit {

    override fun invoke() {
        // A null intent or a missing "data" bundle leaves the view untouched.
        val bundle = intent?.getBundleExtra("data")
        if (bundle != null) {
            // A "createMsg" event shows the banner only in a channel chat, and only when the list
            // is scrolled away from the top.
            if (bundle.getString("type") == "createMsg") {
                if (!fragment.isAtTop() && fragment.isChannelChat) {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.new_message_layout)?.visibility = View.VISIBLE
                }
            } else {
                // Any other type, including a null one, shows the banner only in a non-channel
                // chat that is scrolled away from the top. For example, type "x" in a channel chat
                // does nothing.
                if (!fragment.isAtTop() && !fragment.isChannelChat) {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.new_message_layout)?.visibility = View.VISIBLE
                }
            }
        }
    }
}

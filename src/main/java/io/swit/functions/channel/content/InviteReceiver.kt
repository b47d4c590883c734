/*
 * Receives invite broadcasts for the ideas fragment and shows an add-to-chat dialog naming the
 * invited user, with its buttons built by InviteButtons.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.actions.AlertDialogBuilder
import utils.runWhenAttached
import io.swit.R
import io.swit.viewmodels.InviteData

class InviteReceiver(private val ideasFragment: IdeasFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        ideasFragment.runWhenAttached {
            val data = intent?.getBundleExtra("data")
            val inviteData = data?.getParcelable<InviteData>("invite_data")
            // Nothing is shown unless the receiver context is non-null and the data bundle holds
            // invite_data; the dialog itself is built on the fragment's context, not the
            // receiver's.
            if (context != null && data != null && inviteData != null)
                AlertDialogBuilder(ideasFragment.requireContext()).apply {
                    setTitle(R.string.add_to_chat)
                    setMessage(ideasFragment.getString(2132017718, inviteData.userName))
                    multiButton(io.swit.functions.channel.content.InviteButtons(ideasFragment, inviteData))
                }.show()
        }
    }

}

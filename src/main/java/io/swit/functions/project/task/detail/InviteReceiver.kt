/*
 * Shows a dialog asking the user to join a shared workspace when an invite broadcast arrives, but
 * only while the task detail fragment is attached. The invite payload comes from the "invite_data"
 * parcelable in the intent's "data" bundle. The inviting user's name fills the message, and
 * InviteMultiButtonBinder builds the buttons from the fragment, the invite data and the fragment's
 * context.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.actions.AlertDialogBuilder
import io.swit.viewmodels.InviteData
import utils.runWhenAttached

class InviteReceiver(
        private val fragment: TaskDetailFragment
) : BroadcastReceiver() {
    /**
     * Runs only through runWhenAttached, so the dialog is built inside the fragment.
     */
    override fun onReceive(context: Context?, intent: Intent?) = fragment.runWhenAttached {
        val data = intent?.getBundleExtra("data")
        val inviteData = data?.getParcelable<InviteData>("invite_data")
        // A missing context, bundle or invite payload drops the broadcast with no dialog.
        if (context == null || data == null || inviteData == null)
            return@runWhenAttached
        // Returning when the fragment has no context keeps requireContext below from throwing.
        val fragmentContext = fragment.context ?: return@runWhenAttached
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.workspace_invation)
            setMessage(
                    fragment.getString(
                            R.string.promopt_join_shared_workspace,
                            inviteData.userName
                    )
            )
            multiButton(InviteMultiButtonBinder(
                    fragment,
                    inviteData,
                    fragmentContext
            ))
            show()
        }
    }
}

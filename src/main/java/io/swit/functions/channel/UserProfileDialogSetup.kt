/*
 * Fills the member bottom sheet. It sets the content view and shows the user's avatar and name. It
 * then prepares the transfer-manager and remove-from-channel rows, with their visibility and click
 * actions, before showing the sheet.
 */
package io.swit.functions.channel

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import app.utils.onClick
import utils.switchWorkspaceAndOpen

class UserProfileDialogSetup(
    private val user: User,
    private val channel: Channel,
    private val fragment: ChannelInfoFragment
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)

        val pView = view.findViewById<RoundProfileView>(R.id.profile)
        pView.setUserData(user)
        view.findViewById<TextView>(R.id.disPlay_name).text = user.userName

        val tTrans = view.findViewById<TextView>(R.id.transfer_manager)
        // Transfer is offered only when the user is not already the channel manager and roleCheck
        // is nonzero; for example, a manager viewing their own entry sees the row as GONE.
        tTrans.visibility = if (channel.mgrUserId != user.userID && user.roleCheck != 0)
            View.VISIBLE
        else
            View.GONE
        // The click action is attached even when the row is GONE.
        tTrans.onClick(ChannelInfoPermissionAction(fragment, channel, user, dialog))

        val tRemove = view.findViewById<TextView>(R.id.remove_from_channel)
        // Visibility of the remove row is not computed here. RemoveMemberVisibilityUpdater decides
        // it once it receives a Workspace from switchWorkspaceAndOpen.
        fragment.switchWorkspaceAndOpen(
            fragment.viewFlowViewModel,
            fragment.workspaceViewModel,
            fragment.viewFlowType,
            RemoveMemberVisibilityUpdater(
                channel,
                tRemove,
                user
            )
        )
        // Like the transfer row, this click handler is attached whatever visibility the updater
        // later sets.
        tRemove.onClick(
            RemoveMemberDialog(
                fragment,
                channel,
                user,
                dialog
            )
        )

        // Shown only after every row is configured, and after the content view was set at the
        // start.
        dialog.show()
    }
}

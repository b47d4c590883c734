/*
 * Redraws the invite link section from the invite link the fragment currently holds, then rewires
 * the on/off switch. Each property is read again through getInviteLink(), so the view reflects
 * whatever link the fragment has when run() executes. Every lookup goes through requireView(), so
 * it must run only while the fragment has a view. The switch listener calls the fragment's
 * generateLink and does not change the link itself.
 */
package io.swit.functions.workspace

import io.swit.R
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compat.setBackgroundColorRes
import app.compat.setTextColorRes
import ui.listeners.bindCheckedChange
import app.utils.DateHelper

/**
 * Runnable that updates the invite link UI based on current state.
 */
class InviteLinkUpdater(
    private val fragment: WorkspaceInviteLinkFragment
) : Runnable {

    override fun run() {

        fragment.requireView().findViewById<Switch>(R.id.linkSwitch).isChecked = fragment.getInviteLink().isActive
        // The generate row shows only while the link is off, and the reset date row shows only
        // while it is on.
        fragment.requireView().findViewById<RelativeLayout>(R.id.linkGen).visibility = if (fragment.getInviteLink().isActive) View.GONE else View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.linkDateReset).visibility = if (fragment.getInviteLink().isActive) View.VISIBLE else View.GONE
        // A null or empty expiry is checked before isExpired and reads as no expiration. Otherwise
        // the expiry string is parsed and formatted into the expiry message.
        fragment.requireView().findViewById<TextView>(R.id.linkDateReset).text = when {
            fragment.getInviteLink().expire.isNullOrEmpty() -> fragment.getString(R.string.no_expiration)
            fragment.getInviteLink().isExpired -> fragment.getString(R.string.expired_link)
            else -> fragment.getString(R.string.invite_link_expire_me, DateHelper.formatDate(fragment.requireContext(), 2, DateHelper.parseDateOrNow(fragment.getInviteLink().expire!!, true)))
        }

        // Only a link that is both active and unexpired gets the highlighted text, border and
        // divider colours. An inactive or expired link gets the secondary colour and the inactive
        // background, and the copy icon is the same in both branches.
        if (fragment.getInviteLink().isActive && !fragment.getInviteLink().isExpired) {
            fragment.requireView().findViewById<TextView>(R.id.inviteLinkView).setTextColorRes(R.color.theme_default_color)
            (fragment.requireView().findViewById<ConstraintLayout>(R.id.linkLay)).setBackgroundResource(R.drawable.shape_border_blue_solid)
            fragment.requireView().findViewById<View>(R.id.verticalDivider).setBackgroundColorRes(R.color.link_divider_active)
            (fragment.requireView().findViewById<ImageView>(R.id.copiedView)).setImageResource(R.drawable.ic_link_copy_blue)
        } else {
            fragment.requireView().findViewById<TextView>(R.id.inviteLinkView).setTextColorRes(R.color.text_color_secondary)
            (fragment.requireView().findViewById<ConstraintLayout>(R.id.linkLay)).setBackgroundResource(R.drawable.bg_link_inactive)
            fragment.requireView().findViewById<View>(R.id.verticalDivider).setBackgroundColorRes(R.color.text_color_secondary)
            (fragment.requireView().findViewById<ImageView>(R.id.copiedView)).setImageResource(R.drawable.ic_link_copy_blue)
        }

        (fragment.requireView().findViewById<TextView>(R.id.completedCopiedView)).visibility = View.GONE
        // The URL is shown for any active link, even an expired one; an inactive link shows the
        // placeholder text instead.
        fragment.requireView().findViewById<TextView>(R.id.inviteLinkView).text = if (fragment.getInviteLink().isActive) {
            fragment.getInviteLink().url
        } else {
            fragment.getString(R.string.invitation_link_placeholder)
        }

        fragment.requireView().findViewById<Switch>(R.id.linkSwitch).isClickable = true
        // The listener is bound again on every run, and each toggle sends a request through the
        // fragment's generateLink.
        fragment.requireView().findViewById<Switch>(R.id.linkSwitch).bindCheckedChange { _, isChecked ->
            if (isChecked) {
                // No link yet: create one, otherwise switch the existing one
                if (fragment.getInviteLink().id.isNullOrEmpty()) {
                    fragment.generateLink(0)
                } else {
                    fragment.generateLink(1, fragment.getInviteLink().id, status = 1)
                }
            } else {
                // Turning the switch off sends the same call as reactivating an existing link, but
                // with status 2.
                fragment.generateLink(1, fragment.getInviteLink().id, status = 2)
            }

        }
    }
}

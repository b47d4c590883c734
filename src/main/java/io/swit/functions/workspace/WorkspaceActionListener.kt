/*
 * Serves two different fragments. As an activity result callback it shows a top snackbar naming
 * the new workspace, and as a popup menu listener it requests an invite link for the chosen number
 * of days. Each method casts the held fragment to the type it needs.
 */
package io.swit.functions.workspace
import androidx.appcompat.widget.PopupMenu

import io.swit.R
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.UiHelper
import io.swit.base.abstracts.BaseFragment

/**
 * Handles the workspace creation result and the invite link menu.
 */
class WorkspaceActionListener(val fragment: BaseFragment) : PopupMenu.OnMenuItemClickListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = this.fragment as MyWorkspacesFragment
        // Only result code 100 shows the message, and a missing wsName extra falls back to an
        // empty name.
        if (result.resultCode == 100) {
            val name = result.data?.getStringExtra("wsName") ?: ""
            UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.all_add_member_msg, name), customConfigure = SnackBarTopGravity)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = this.fragment as WorkspaceInviteLinkFragment
        // Each menu item stands for a number of days passed to the link request
        val days = when (item.itemId) {
            R.id.link1Day -> 1
            R.id.link30Days -> 30
            R.id.link7Days -> 7
            else -> 0
        }
        // Any item not listed gives 0 days, and every click is reported as handled.
        fragment.generateLink(1, fragment.getInviteLink().id, days)
        return true
    }

}

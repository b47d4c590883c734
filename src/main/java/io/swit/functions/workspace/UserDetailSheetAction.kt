/*
 * Fills a bottom sheet with a user's profile, name and role, wires the leave, remove and role
 * views to dialog actions given the same dialog, then shows it. The content view must be set first
 * because every lookup below searches the dialog.
 */
package io.swit.functions.workspace

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User
import app.utils.onClick

/**
 * Bottom sheet action for user detail.
 */
internal class UserDetailSheetAction(
    private val user: User,
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        val roundProfile = dialog.findViewById<RoundProfileView>(R.id.roundProfile)
        roundProfile?.setUserData(user, true)
        // These !! lookups throw if the layout lacks the view; only the profile view is optional.
        val tvName = dialog.findViewById<TextView>(R.id.tv_name)!!
        tvName.text = user.userName
        val leaveBtn = dialog.findViewById<View>(R.id.leave_ws)!!
        leaveBtn.onClick(LeaveWorkspaceDialogAction(fragment, user, dialog))
        val removeBtn = dialog.findViewById<TextView>(R.id.removeText)!!
        // Remove is visible only for the "own" role, though its click action is attached either
        // way.
        removeBtn.visibility = if (fragment.userRole == "own") View.VISIBLE else View.GONE
        removeBtn.onClick(RemoveUserDialogAction2(fragment, user, dialog))
        val tvRole = dialog.findViewById<TextView>(R.id.tv_role)!!
        // Roles other than mem and admn leave the role text as laid out.
        if (user.role == "mem") {
            tvRole.text = fragment.getString(R.string.ws_text_member)
        } else if (user.role == "admn") {
            tvRole.text = fragment.getString(R.string.ws_text_admin)
        }
        tvRole.onClick(RoleChangeDialogAction(fragment, user, dialog, dialog))
        dialog.show()
    }
}

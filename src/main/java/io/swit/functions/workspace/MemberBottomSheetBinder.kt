/*
 * Fills a member's bottom sheet and shows it. The sheet shows the avatar, name and role label. Its
 * actions are invite, remove, transfer ownership and role change, and each is a separate action
 * object built from the member fragment, the user and the dialog. Transfer ownership is visible
 * only to an owner, and the role label shows text only for two known role codes.
 */
package io.swit.functions.workspace

import io.swit.R
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User
import app.utils.onClick

class MemberBottomSheetBinder(
    private val user: User,
    private val fragment: WorkspaceMemberFragment
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        // The content view must be set first, or the findViewById calls below return null.
        dialog.setContentView(view)
        dialog.findViewById<RoundProfileView?>(R.id.profile_avatar)?.setUserData(user, true)

        dialog.findViewById<ConstraintLayout?>(R.id.connectionLayout)?.onClick(
            MemberInviteArgsAction(
                user,
                fragment
            )
        )

        // The non-null assertions throw if the inflated layout lacks these ids, unlike the
        // optional avatar and connection lookups.
        dialog.findViewById<TextView>(R.id.tv_name)!!.text = user.userName

        dialog.findViewById<View>(R.id.deleteAccountLayout)!!.onClick(
            RemoveUserDialogAction(
                fragment,
                user,
                dialog,
                dialog
            )
        )
        dialog.findViewById<TextView>(R.id.transferOwnershipText)!!.run {
            // Visible only when the viewer's role is "own"; any other role, including an empty
            // one, hides it.
            isVisible = fragment.role() == "own"
            onClick(
                TransferOwnershipDialogAction(
                    fragment,
                    user,
                    dialog,
                    dialog
                )
            )
        }
        val role = dialog.findViewById<TextView>(R.id.tv_role)!!
        // Roles other than "mem" and "admn" leave the label's text as inflated.
        when (user.role) {
            "mem" -> {
                role.text = fragment.getString(R.string.role_collaborator)
            }
            "admn" -> {
                role.text = fragment.getString(R.string.role_animator)
            }
        }
        role.onClick(
            MemberRemoveDialogAction(
                fragment,
                user,
                dialog,
                dialog
            )
        )

        dialog.show()
    }
}

/*
 * Fills in and shows a bottom sheet for one project member: profile, name, a role action and a
 * remove button. Tapping the role text runs ProjectInfoDismissAction, and tapping the remove
 * button runs ProjectMemberRemoveConfirm. The remove button's visibility is handed to
 * ProjectRemoveVisibilityUpdater through switchWorkspaceAndOpen.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.onClick
import utils.switchWorkspaceAndOpen
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Project
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

internal class ProjectMemberSheetInit(
    private val user: User,
    private val project: Project,
    private val fragment: ProjectInfoFragment
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(
        rootView: View,
        dialog: BottomSheetDialog
    ) {
        dialog.setCancelable(true)
        rootView.findViewById<RoundProfileView>(R.id.profile)
            .setUserData(user)
        rootView.findViewById<TextView>(R.id.tv_memberName).text = user.userName
        val roleTextView = rootView.findViewById<TextView>(R.id.tv_role_name)
        // Hidden for the project manager and for users whose roleCheck is 0; for example, a
        // non-manager with roleCheck 1 sees the role action.
        roleTextView.visibility = if (project.mgrUserId == user.userID ||
            user.roleCheck == 0
        ) View.GONE else View.VISIBLE
        roleTextView.onClick(ProjectInfoDismissAction(fragment, project, user, dialog))
        val infoBtn = rootView.findViewById<TextView>(R.id.delete_button)
        // Looks up the current user in the project's workspace and passes it to the visibility
        // updater together with the shown member.
        val simpleUser = UserViewModel.findUser(project.wsID, User.currentUserID)
        fragment.switchWorkspaceAndOpen(
            fragment.viewFlowViewModel,
            fragment.workspaceViewModel,
            fragment.navArgs.viewFlowType,
            ProjectRemoveVisibilityUpdater(infoBtn, user, simpleUser, project)
        )
        infoBtn.onClick(
            ProjectMemberRemoveConfirm(
                fragment = fragment,
                project = project,
                user = user,
                dialog = dialog
            )
        )
        // The content is attached only after every view is wired up, and then the sheet is shown.
        dialog.setContentView(rootView)
        dialog.show()
    }
}

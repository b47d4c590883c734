/*
 * Action that asks for confirmation before a member is removed from a project. It builds an alert
 * that shows the member's name in its message and takes its buttons from ProjectInfoMenuBuilder.
 * It then shows the alert and dismisses the bottom sheet that opened it.
 */
package io.swit.functions.project

import io.swit.R
import io.swit.base.database.model.Project
import io.swit.base.database.model.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder

internal class ProjectMemberRemoveConfirm(
    private val fragment: ProjectInfoFragment,
    private val project: Project,
    private val user: User,
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.dialog_project_remove_member_title)
            setMessage(
                fragment.getString(R.string.dialog_project_remove_member_content, user.userName)
            )
            multiButton(
                ProjectInfoMenuBuilder(
                    fragment,
                    project,
                    user
                )
            )
        }

        // The alert is built on the fragment's context, not the sheet's, so dismissing the sheet
        // right after showing it does not close the alert.
        builder.show()
        dialog.dismiss()
    }
}

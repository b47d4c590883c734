package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Project
import io.swit.base.database.model.User

/**
 * Opens the project detail view for this user, then closes the sheet that launched it.
 */
internal class ProjectInfoDismissAction(private val infoFragment: ProjectInfoFragment, private val project: Project, private val user: User, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        ProjectInfoFragment.showProjectDetail(infoFragment, project, user)
        dialog.dismiss()
    }
}

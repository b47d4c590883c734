package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Project
import io.swit.base.database.model.User
import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * Makes this user the project's manager (in the last view flow's workspace), then closes the sheet that launched it.
 */
internal class ProjectInfoDismissAction(private val infoFragment: ProjectInfoFragment, private val project: Project, private val user: User, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        infoFragment.suspendLaunchWhenCreatedOnNullable({ infoFragment.viewFlowViewModel.getLastViewFlow(infoFragment.navArgs.viewFlowType) }) {
            it?.let(ProjectTransferLambda(infoFragment, project, user))
        }
        dialog.dismiss()
    }
}

/*
 * On the right button, fetches the latest view-flow entry for the fragment's flow type; a null
 * result does nothing, otherwise RemoveMemberAction removes the user from the project.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder
import app.utils.*
import io.swit.base.database.model.Project
import io.swit.base.database.model.User

internal class InfoRightButtonAction(
  private val fragment: ProjectInfoFragment,
  private val project: Project,
  private val user: User
) : (AlertDialogBuilder, View) -> Unit {
  override fun invoke(builder: AlertDialogBuilder, view: View) {
    fragment.suspendLaunchWhenCreatedOnNullable({ fragment.viewFlowViewModel.getLastViewFlow(fragment.navArgs.viewFlowType) }) {
        it?.let(RemoveMemberAction(fragment, project, user))
    }
  }
}

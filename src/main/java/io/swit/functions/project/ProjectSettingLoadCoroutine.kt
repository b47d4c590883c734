/*
 * Fills the project settings screen after a successful project load. It fetches the company, the
 * workspace and the current user, then waits on whenResumed. After that it sets each row's
 * visibility from admin, manager, guest and constraint checks and attaches each row's click
 * action. Nothing is bound if any of the three lookups returns null. The state is cast to
 * OnSuccess, so any other state throws ClassCastException.
 */
package io.swit.functions.project

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import androidx.lifecycle.whenResumed
import app.utils.*
import app.constants.StringPlaceholderUtil.constraintKey
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace

internal class ProjectSettingLoadCoroutine(
  private val fragment: ProjectSettingFragment,
  private val state: ResultState<Project>
) {

  /**
   * The three lookups run one after another before any UI work, and the user is looked up in the
   * project's workspace.
   */
  suspend fun load() {
    val company: Company? = fragment.companyViewModel
        .getCompanyByKeyID(Company.getCompanyKeyID())
    val workspace: Workspace? = fragment.workspaceViewModel.getWorkspaceByID((state as ResultState.OnSuccess<Project>).response.wsID)
    val user: User? = fragment.userViewModel.getUser((state as ResultState.OnSuccess<Project>).response.wsID, User.currentUserID)

    if (company != null && workspace != null && user != null) {
      // Suspends until the fragment's lifecycle state allows the UI to be bound
      fragment.whenResumed {
        // When binding is null, none of the rows below are touched.
        fragment.binding?.run {
          val res = (state as ResultState.OnSuccess<Project>).response
          editGroup.visibility = if (user.isAdmin || res.isManager()) VISIBLE else GONE
          notiLayout.visibility = VISIBLE
          webhookLay.visibility = if (User.isCurrentGuest()) GONE else VISIBLE
          pairLayout.isVisible = !User.isCurrentGuest() && company.isConstraint(constraintKey(3))
          pairLayout.isClickable = user.isAdmin || res.isManager()
          duplicateLayout.visibility = if (company.isConstraint(constraintKey(33)) && !user.isGuest) VISIBLE else GONE
          // Hidden for private projects. Otherwise it is shown to admins and to "mgr" members who
          // hold the create-private-project permission.
          accessLayout.visibility =
            if ((!user.isAdmin && (res.role != "mgr" || !InputRules.hasPermission(user, workspace, Const.USER.Companion.PermType.CREATE_PRI_PRJ, null))) ||
              res.isPrivate()) GONE else VISIBLE
          // Admins always see it. A non-admin needs role "mgr" plus the delete-project permission,
          // which is checked against the project's role. deleteLayout uses the same rule.
          archiveLayout.visibility =
            if ((!user.isAdmin && (res.role != "mgr" || !InputRules.hasPermission(user, workspace, Const.USER.Companion.PermType.DELETE_PRJ, res.role)))) GONE else VISIBLE
          leaveLayout.visibility = if (res.prjType == "gen") VISIBLE else GONE
          deleteLayout.visibility =
            if ((!user.isAdmin && (res.role != "mgr" || !InputRules.hasPermission(user, workspace, Const.USER.Companion.PermType.DELETE_PRJ, res.role)))) GONE else VISIBLE
          // Only "men" and "not" choose specific labels; any other push type shows the all-alerts
          // label.
          notiTypeView.setText(
              when (res.pushType) {
                "men" -> R.string.mentions
                "not" -> R.string.setting_noti_alert_off
                else -> R.string.setting_noti_alert_all
              }
          )
          // The linked-channel lookup runs as a separate launch, and its result goes to
          // ChannelNameBinder together with this binding.
          fragment.suspendLaunchWhenCreatedOnNullable({ loadLinkedChannelCoroutine(fragment, res) },
              ChannelNameBinder(this, fragment))
          archiveView.setText(if (res.isArchive) R.string.project_un_archive else R.string.archive)
          // Listeners are attached even to rows hidden above, but a GONE row cannot be tapped.
          NavigateViewFlowTypeAction(fragment).also { editView.onClick(it) }
          ProjectSettingCoroutineLambda(fragment, res).also { notiLayout.onClick(it) }
          ProjectSettingOpenCommandAction(fragment, res).also { webhookView.onClick(it) }
          ProjectSettingAdminNavigation(user, res, fragment).also { pairLayout.onClick(it) }
          ProjectSettingNavigation(fragment, workspace, res).also { duplicateLayout.onClick(it) }
          DeleteProjectDialogAction(fragment, res, this, workspace).also { accessLayout.onClick(it) }
          ArchiveConfirmAction(fragment, res, workspace).also { archiveLayout.onClick(it) }
          ProjectLeaveDialog(res, fragment, workspace).also { leaveLayout.onClick(it) }
          DeleteProjectDialog(fragment, workspace, res).also { deleteLayout.onClick(it) }
        }
      }
    }
  }

}

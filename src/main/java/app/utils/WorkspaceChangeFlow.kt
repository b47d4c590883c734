/*
 * Handles a notification by showing an alert instead of navigating: openView ignores the
 * NavController. OK finishes the activity and then relaunches through ViewFlow with a
 * change_workspace bundle for the entity's workspace id, while Cancel has an empty handler.
 */
package app.utils

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import androidx.navigation.NavController
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ViewFlowEntity

/**
 * Class for managing navigation based on notification types.
 */
class WorkspaceChangeFlow(
  notificationType : String,
  entity: ViewFlowEntity,
  private var activity: Activity?
): BaseViewFlow(notificationType, entity) {

  /**
   * openView, overridden below, never reads these values.
   */
  override val containerId: Int = -1

  override val toolbarId: Int = -1

  override val bundle: Bundle? = null

  override fun openView(navController: NavController?) {
    // No dialog is shown when activity is null.
    activity?.let {
      val confirm = AlertDialogBuilder(it).apply {
        setTitle(R.string.common_tips)
        setMessage(R.string.error_workspace_not_exist)
      }.apply {
        addButton(R.string.common_ok, 0, 0, { dialog ->
          it.finish()
          ViewFlow.Companion.launchWithFlow(bundleOf("change_workspace" to ""), entity.wsID, "", "", false, 6, null)
        })
      }.apply {
        addButton(R.string.common_cancel, 2, 1, {})

      }
      confirm.show()
    }
  }
}

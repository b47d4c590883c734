package io.swit.functions.project.task.detail

import io.swit.R
import android.os.Bundle
import android.widget.TextView
import io.swit.base.database.model.Workspace

class WorkspaceBundleAction(private val fragment: RelatedTaskAddFragment) :
  (String, Bundle) -> Unit {

  /**
   * Handles the workspace selection result.
   *
   * Without a workspace, the workspace, project and task selections are cleared.
   * With a workspace that differs from the current one, the project and task
   * selections are reset before the new workspace is stored.
   *
   * @param panel The result key (not used)
   * @param data The bundle that may hold the selected workspace under "ws"
   */
  override operator fun invoke(panel: String, data: Bundle) {
    val ws = data.getParcelable<Workspace>("ws")

    // A result bundle without "ws" clears workspace, project and task together, so no project
    // stays selected without its workspace.
    if (ws == null) {
      fragment.workspace = null
      fragment.selectedProjectId = ""
      fragment.selectedTaskId = ""

      fragment.requireView().findViewById<TextView>(R.id.workspaceView).text =
          fragment.getString(R.string.enterWorkspace)
      fragment.applyTextAppearance(fragment.requireView().findViewById<TextView>(R.id.workspaceView), true)

      fragment.requireView().findViewById<TextView>(R.id.projectView).text =
          fragment.getString(R.string.enterProject)
      fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.projectView), true)

      fragment.requireView().findViewById<TextView>(R.id.taskView).text =
          fragment.getString(R.string.enterTask)
      fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.taskView), true)

      fragment.updateGhostMenuState()
    } else {
      fragment.requireView().findViewById<TextView>(R.id.workspaceView).text = ws.wsName
      fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.workspaceView), false)
      // Compared before setWorkspace below runs, so the stored value is still the previous
      // workspace; moving the store above this check would make it never fire.
      if (fragment.workspace?.wsID != ws.wsID) {
        fragment.selectedProjectId = ""
        fragment.requireView().findViewById<TextView>(R.id.projectView).text =
            fragment.getString(R.string.enterProject)
        fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.projectView), true)
        fragment.selectedTaskId = ""
        fragment.requireView().findViewById<TextView>(R.id.taskView).text =
            fragment.getString(R.string.enterTask)
        fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.taskView), true)
        fragment.updateGhostMenuState()
      }
      // Stored in both cases, so reselecting the same workspace keeps the project and task
      // choices.
      fragment.workspace = ws
    }
  }
}

/*
 * Registers a WorkspaceResultListener for REQUEST_KEY_SELECT_WORKSPACE on the child fragment
 * manager, then shows a location bottom sheet given the fragment's workspace.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import listeners.WorkspaceResultListener

internal class ShowWorkspaceDialogAction(val fragment: ConvertToTaskFragment):() -> Unit{
  override fun invoke() {
    // Bound to the fragment's lifecycle; registering again replaces the earlier listener for this
    // key.
    fragment.childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE",fragment,
      WorkspaceResultListener(fragment, 0))
    SelectLocationBottomSheetDialog().apply {
      arguments = bundleOf("ws" to fragment.workspace)
    }.show(fragment.childFragmentManager, null)
  }
}

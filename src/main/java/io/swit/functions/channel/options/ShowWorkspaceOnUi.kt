/*
 * Handles a workspace lookup result: a null workspace is ignored, otherwise the fragment stores it
 * and its name is updated.
 */
package io.swit.functions.channel.options

import app.ui.channel.WorkspaceNameUpdater2

import io.swit.base.database.model.Workspace

internal class ShowWorkspaceOnUi(private val fragment: ConvertToTaskFragment) :
    (Workspace?) -> Unit {
    override fun invoke(w: Workspace?) {
        w?.let {
            fragment.applyWorkspace(it)
            // applyWorkspace runs on the calling thread, while the name update is posted to the
            // activity's UI thread.
            fragment.requireActivity().runOnUiThread(WorkspaceNameUpdater2(fragment, it))
        }
    }
}

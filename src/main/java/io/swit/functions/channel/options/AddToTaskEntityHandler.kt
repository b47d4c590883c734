/*
 * Looks up the entity's workspace by its wsID through the fragment's workspace view model, stores
 * a found workspace on the fragment and refreshes the shown workspace name.
 */
package io.swit.functions.channel.options

import app.ui.channel.WorkspaceNameUpdater
import io.swit.base.database.model.ViewFlowEntity

class AddToTaskEntityHandler(private val fragment: AddToTaskFragment) : Function1<ViewFlowEntity, Unit> {
    override fun invoke(entity: ViewFlowEntity) {
        fragment.workspaceViewModel.getWorkspace(entity.wsID) { workspace ->
            if (workspace != null) {
                fragment.workspace = workspace

                // Posted with runOnUiThread so the view update runs on the main thread, whichever
                // thread delivers the lookup callback.
                fragment.requireActivity().runOnUiThread(WorkspaceNameUpdater(fragment, workspace))
            }
        }
    }
}

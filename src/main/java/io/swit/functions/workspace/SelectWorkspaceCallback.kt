/*
 * Stores the chosen workspace on the add-member fragment, where later steps read it.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.Workspace

internal class SelectWorkspaceCallback(private val fragment: WorkspaceAddMemberSelectFragment) :
    Function1<Workspace, Unit> {
    override fun invoke(workspace: Workspace) {
        fragment.workspace = workspace
    }
}

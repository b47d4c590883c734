/*
 * Loads the entity's workspace through the fragment's task contents and passes the result to
 * ShowWorkspaceOnUi.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.ViewFlowEntity

internal class LoadWorkspaceLambda(private val fragment: ConvertToTaskFragment) :
    (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        fragment.taskContents.getWorkspace(entity.wsID, ShowWorkspaceOnUi(fragment))
    }
}

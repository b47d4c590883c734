/*
 * Moves a stored view flow off the workspace being left, clears its channel, project and timestamp
 * state, and saves it.
 */
package io.swit.base.database.model

internal class LeaveWorkspaceByIdUpdate(private val workspaceDao: WorkspaceDao, private val wsID: String, private val viewFlowDao: ViewFlowDao) {
    // Points the view flow at another remaining workspace and resets the channel/project state.
    suspend operator fun invoke(entity: ViewFlowEntity) {
        workspaceDao.run {
            // With no other workspace, firstOrNull gives null and both fields become empty
            // strings.
            getWorkspacesExceptedWsID(wsID).firstOrNull().let {
                entity.wsID = it?.wsID ?: ""
                entity.wsDomain = it?.wsDomain ?: ""
            }
        }
        entity.apply {
            chID = ""
            prjID = ""
            timestamp = 0
            emojiTimestamp = 0
            isFirstLogin = false
        }
        viewFlowDao.update(entity)
    }
}

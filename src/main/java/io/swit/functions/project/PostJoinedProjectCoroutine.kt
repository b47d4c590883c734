/*
 * Looks up the current workspace for the view flow's workspace ID.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

internal suspend fun ProjectListFragment.postJoinedProjectCoroutine(viewFlowEntity: ViewFlowEntity) =
     workspaceViewModel.getCurrentWorkspace(viewFlowEntity.wsID)

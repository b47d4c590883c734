/*
 * Suspends and returns the workspace view model's current workspace for the entity's wsID.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal suspend fun setWorkspaceCoroutine(mainFragment: MainFragment, entity: ViewFlowEntity) =
    mainFragment.workspaceViewModel
        .getCurrentWorkspace(entity.wsID)

/*
 * Suspends to fetch the current workspace for the entity's wsID from the workspace view model.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

internal suspend fun setWorkspaceAltCoroutine(mainFragment: MainFragment, entity: ViewFlowEntity) =
    mainFragment.workspaceViewModel.getCurrentWorkspace(entity.wsID)

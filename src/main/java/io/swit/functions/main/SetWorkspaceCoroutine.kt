package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

/**
 * Looks up the workspace named by the entity's wsID; the result is returned to the caller.
 */
private suspend fun setWorkspaceCoroutine(mainFragment: MainFragment, entity: ViewFlowEntity) =
    mainFragment.getWorkspaceViewModel()
        .getCurrentWorkspace(entity.wsID)

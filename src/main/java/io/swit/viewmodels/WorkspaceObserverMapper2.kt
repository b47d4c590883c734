/*
 * Does the same wrapping as WorkspaceObserverMapper1: each workspace becomes a success result,
 * with the object left unchanged.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

class WorkspaceObserverMapper2 : Function<Workspace, ResultState<Workspace>> {
    override fun apply(input: Workspace) : ResultState<Workspace> {
        return ResultState.onSuccess(input)
    }
}

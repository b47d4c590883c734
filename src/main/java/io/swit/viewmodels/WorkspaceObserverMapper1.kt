/*
 * Wraps each workspace unchanged in a success result, so mapping through it never produces a
 * failure state.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

class WorkspaceObserverMapper1 : Function<Workspace, ResultState<Workspace>> {
    override fun apply(input: Workspace) : ResultState<Workspace> {
        return ResultState.onSuccess(input)
    }
}

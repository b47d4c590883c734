/*
 * Wraps a workspace list unchanged in a success result; myWorkspacesObserverSuspend maps every
 * repository emission through it.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

class MyWorkspacesMapper : Function<List<Workspace>, ResultState<List<Workspace>>> {
    override fun apply(input: List<Workspace>) : ResultState<List<Workspace>> {
        return ResultState.onSuccess(input)
    }
}

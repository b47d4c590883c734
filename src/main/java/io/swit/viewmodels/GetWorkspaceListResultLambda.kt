/*
 * Holds a private function object that receives any workspace result state and drops it.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceResult

private object GetWorkspaceListResultLambda : (ResultState<WorkspaceResult>) -> Unit {
    override fun invoke(it: ResultState<WorkspaceResult>) {
        // The result is ignored.
    }
}

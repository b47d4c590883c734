/*
 * Receives the workspace delete result and passes it, wrapped in a DeleteResultHandler, to the
 * fragment's runWhenAttached instead of handling it at once.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import utils.runWhenAttached

class DeleteResultCallback(
    private val fragment: WorkspaceDeleteAndLeaveFragment
) : (ResultState<Workspace>) -> Unit {
    override fun invoke(result: ResultState<Workspace>) {
        fragment.runWhenAttached(
            DeleteResultHandler(
                result,
                fragment
            )
        )
    }
}

/*
 * Runs onTrue when flag is set and, separately, runs onFalse whenever the workspace is non-null,
 * so both can run in one call.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Workspace

internal class ConditionalWorkspaceAction(
    private val flag: Boolean,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : (Workspace?) -> Unit {
    override fun invoke(workspace: Workspace?) {
        if (flag) {
            onTrue.invoke()
        }
        if (workspace != null) {
            onFalse.invoke()
        }
    }
}

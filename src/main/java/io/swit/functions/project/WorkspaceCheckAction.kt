package io.swit.functions.project

import io.swit.base.database.model.Workspace

/**
 * Checks workspace availability and executes based on showOnSuccess.
 */
internal class WorkspaceCheckAction(
    private val showOnSuccess: Boolean,
    private val onAvailable: () -> Unit,
    private val onMissing: () -> Unit
) : Function1<Workspace?, Unit> {
    /**
     * Both callbacks may run: onAvailable whenever showOnSuccess is set, onMissing whenever the
     * workspace is null.
     */
    override fun invoke(workspace: Workspace?) {
        if (showOnSuccess) onAvailable()
        if (workspace == null) onMissing()
    }
}

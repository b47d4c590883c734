/*
 * Loads the command domain's view flow and, if one exists, observes its commands once started.
 */
package io.swit.functions.command

import androidx.lifecycle.whenStarted

internal suspend fun ExtensionCommandListFragment.CommandListLoadCoroutine() {
    val lastFlow = viewFlowViewModel.getViewFlowEntity(commandArgs.getCommandDomain())
        ?: return
    whenStarted { CommandLiveDataCollector(lastFlow) }
}

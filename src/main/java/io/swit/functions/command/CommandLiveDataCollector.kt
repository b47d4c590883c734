/*
 * Observes command data for the flow's workspace and the argument's command type, rendered by
 * CommandListObserver.
 */
package io.swit.functions.command

import io.swit.base.database.model.ViewFlowEntity

internal suspend fun ExtensionCommandListFragment.CommandLiveDataCollector(lastFlow: ViewFlowEntity) {
    userCommandViewModel.getCommandLiveData(lastFlow.wsID, "", commandArgs.getCommandType()).observe(this, CommandListObserver(this))
}

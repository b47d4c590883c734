/*
 * Looks up the current workspace for the view flow's workspace ID.
 */
package io.swit.functions.channel

import io.swit.base.database.model.ViewFlowEntity

suspend fun ChannelListFragment.loadCurrentWorkspace(data: ViewFlowEntity) = workspaceViewModel.getCurrentWorkspace(data.wsID)

/*
 * Joins the channel a search result points to, using the workspace's domain, and runs the callback
 * through JoinResultCallback once the join succeeds.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.RefData
import io.swit.base.database.model.Workspace

internal class AllSearchJoinChannelAction(
    private val fragment: AllSearchTabFragment,
    private val workspace: Workspace?,
    private val refData: RefData,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null workspace still attempts the join, with an empty domain.
        val domain = workspace?.wsDomain ?: ""
        fragment.joinedChannelViewModel.joinChannel(domain, refData.path.chID, JoinResultCallback(callback))
    }
}

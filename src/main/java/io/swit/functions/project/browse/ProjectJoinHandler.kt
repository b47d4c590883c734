/*
 * Handles a loaded view flow for a clicked item: a joined BrowseProject goes straight to onJoined
 * with the flow's workspace ID, and an unjoined one is joined first, calling onJoined on success.
 */
package io.swit.functions.project.browse

import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import app.utils.NetworkReceiver

class ProjectJoinHandler(
    private val item: Any?,
    private val onJoined: (String, BrowseProject) -> Unit,
    private val fragment: BrowseArchivedProjectFragment
) : (ViewFlowEntity?) -> Unit {

    override fun invoke(flow: ViewFlowEntity?) {
        (item as? BrowseProject)?.run {
            flow?.let {
                if (this.isJoin) onJoined(it.wsID, this)
                else fragment.joinedViewModel.joinProject(it.wsDomain, this.prjID) { state ->
                    when (state) {
                        is ResultState.OnSuccess -> onJoined(it.wsID, this)
                        is ResultState.OnFail -> {
                            // A failed join shows an alert only when the fragment has a context
                            // and the device is offline; other states are ignored.
                            fragment.context?.let { context ->
                                if (!NetworkReceiver.helper.isOnline(context)) {
                                    fragment.alertNetworkError(2132018483, 2132019157)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

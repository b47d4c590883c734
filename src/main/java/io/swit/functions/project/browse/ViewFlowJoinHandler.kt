/*
 * Opens a browsed project's detail through ViewFlow once its view flow is loaded, joining the
 * project first if the user is not a member. Both paths build the same bundle. After a fresh join,
 * the project ID comes from the join response rather than the browsed item.
 */
package io.swit.functions.project.browse

import androidx.core.os.bundleOf
import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.NetworkReceiver
import app.dialog.ViewFlow

class ViewFlowJoinHandler(
    private val project: Any?,
    private val fragment: BrowseProjectFragment
) : (ViewFlowEntity) -> Unit {

    override fun invoke(flow: ViewFlowEntity) {
        // The cast throws unless the item is a BrowseProject; the local shadows the field of the
        // same name.
        val project = project as BrowseProject

        if (project.isJoin) {
            val args = bundleOf(
                "change_project" to "",
                "open_project_detail" to project.prjID
            )
            ViewFlow.launchWithFlow(
                args,
                flow.wsID,
                prjID = project.prjID,
                entityType = 3,
                activity = fragment.requireActivity()
            )
        } else {
            fragment.browseViewModel.joinProject(
                flow.wsDomain,
                project.prjID
            ) { state ->
                when (state) {
                    is ResultState.OnSuccess -> {
                        // The launch is wrapped in a Main-dispatcher coroutine so it runs on the
                        // main thread whatever thread the callback used.
                        CoroutineScope(Dispatchers.Main).launch {
                            // If the fragment is no longer attached when the coroutine runs,
                            // nothing is launched.
                            val hostActivity = fragment.activity ?: return@launch
                            // The success response must be a Project, or this cast throws.
                            val newProject = state.response as Project
                            val args = bundleOf(
                                "change_project" to "",
                                "open_project_detail" to newProject.prjID
                            )

                            ViewFlow.launchWithFlow(
                                args,
                                flow.wsID,
                                prjID = newProject.prjID,
                                entityType = 3,
                                activity = hostActivity
                            )
                        }
                    }
                    is ResultState.OnFail -> {
                        // Checking the context first keeps requireContext from throwing after
                        // detach; the alert shows only when the device is offline.
                        if (fragment.context != null) {
                            if (!NetworkReceiver.helper.isOnline(fragment.requireContext())) {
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

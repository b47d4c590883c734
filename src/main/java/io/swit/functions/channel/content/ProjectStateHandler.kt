/*
 * Reacts to a project lookup result. Members go on to pick a workspace and open the task, guests
 * get an access alert, and other users see either a private-project notice or an offer to join a
 * public project. Accepting the offer runs through JoinProjectDialogButtons, JoinProjectAction and
 * JoinProjectCallback, which returns here through showWorkspacePicker. A remote error at either
 * step reports its status code through the caller's callback.
 */
package io.swit.functions.channel.content

import android.view.View
import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import io.swit.base.consts.Const
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import app.dialog.ViewFlow
import utils.switchWorkspaceAndOpen

internal class ProjectStateHandler(
    private val fragment: ContentFragment,
    private val callback: (statusCode: Int) -> Unit,
    private val wsId: String,
    private val projectId: String,
    private val view: View,
    private val taskId: String,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess<*> -> {
                // The success payload is cast to Project, and any other type throws
                // ClassCastException here.
                val project = state.response as Project
                if (project.isJoin) {
                    pickWorkspace(view, fragment, wsId, projectId, taskId)
                } else if (User.isCurrentGuest()) {
                    fragment.alertGuestLimitAccess()
                } else {
                    // Only the "pri" and "pub" access values show a dialog, so any other value
                    // gives the user no feedback.
                    if (!project.isJoin && project.prjAcc == "pri") {
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            title(2132019943)
                            message(2132020454)
                            setPositiveButton(2132018474)
                            show()
                        }
                    } else if (!project.isJoin && project.prjAcc == "pub") {
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            title(2132020581)
                            message(2132020580)
                            // Confirming runs JoinProjectAction, and its result comes back through
                            // JoinProjectCallback.
                            multiButton(JoinProjectDialogButtons(JoinProjectAction(fragment, wsId, projectId, callback, view, taskId)))
                            show()
                        }
                    }
                }
            }
            is ResultState.OnRemoteError -> callback(state.code)
            else -> { /* ignore */ }
        }
    }

    /**
     * Runs after the user has chosen a workspace and opens the task either through a full view
     * flow or directly as task detail.
     */
    private class WorkspaceSelectedCallback(
        private val fragment: ContentFragment,
        private val wsId: String,
        private val projectId: String,
        private val taskId: String,
    ) : (Workspace) -> Unit {
        override fun invoke(workspace: Workspace) {
            // View flow type 5 always takes the task-detail path, even across workspaces.
            if (workspace.wsID != wsId && fragment.args.viewFlowType != Const.VIEW_FLOW_TYPE.NOTIFICATION) {
                val data = bundleOf(
                    "change_project" to "",
                    "open_project_detail" to projectId,
                    "open_task_detail" to taskId,
                )
                // The flow is launched with the original wsId, not the chosen workspace's ID.
                ViewFlow.launchWithFlow(data, wsID = wsId, prjID = projectId, entityType = Const.VIEW_FLOW_TYPE.PROJECT, activity = fragment.activity)
            } else {
                val data = bundleOf(
                    "prjID" to projectId,
                    "taskID" to taskId,
                    "callFrom" to "chat",
                )
                ViewFlow.startTaskDetailWithoutLauncher(data)
            }
        }
    }

    companion object {
        /**
         * Public entry point that lets JoinProjectCallback reach the private pickWorkspace after a
         * successful join.
         */
        @JvmStatic
        fun showWorkspacePicker(
            view: View,
            fragment: ContentFragment,
            wsId: String,
            projectId: String,
            taskId: String,
        ) {
            pickWorkspace(view, fragment, wsId, projectId, taskId)
        }

        private fun pickWorkspace(
            view: View,
            fragment: ContentFragment,
            wsId: String,
            projectId: String,
            taskId: String,
        ) {
            // Stops silently when the view has no context.
            if (view.context == null) return
            val callback = WorkspaceSelectedCallback(fragment, wsId, projectId, taskId)
            // The picker uses the fragment's view flow and workspace view models along with its
            // view flow type, and the selection arrives in WorkspaceSelectedCallback.
            fragment.switchWorkspaceAndOpen(fragment.viewFlowViewModel, fragment.workspaceViewModel, fragment.args.viewFlowType, callback)
        }
    }
}

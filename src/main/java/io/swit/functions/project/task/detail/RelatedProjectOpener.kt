/*
 * Decides how to open a related task from its project's fetched details. When isJoin is set on the
 * returned Project, the task opens at once. A private project shows only an alert, and a public
 * one asks whether to join; on yes it runs RelatedJoinAction, whose handler opens the task after
 * the join. Remote errors pass their code to callback. The companion's openProjectInWorkspace is
 * shared with RelatedJoinResultHandler.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf
import app.binding.DialogFactory
import app.dialog.ViewFlow
import io.swit.base.database.model.Backlog
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import utils.switchWorkspaceAndOpen

internal class RelatedProjectOpener(
    private val fragment: RelatedInTaskDetailFragment,
    private val callback: (Int) -> Unit,
    private val backlog: Backlog,
    private val projectId: String,
) : Function1<ResultState<*>, Unit> {

    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> {
                val onCancel = RelatedJoinAction(fragment, backlog, projectId, callback)
                // The cast assumes the success response is a Project; any other type throws
                // ClassCastException.
                val project = result.response as Project
                if (project.isJoin) {
                    openProjectInWorkspace(fragment, backlog, projectId)
                } else if (project.prjAcc == "pri") {
                    // No dialog appears when the fragment is detached, because context is then
                    // null.
                    fragment.context?.let { context ->
                        DialogFactory.createDialog(
                            context, R.string.alert, R.string.this_is_private_project,
                        ).setPositiveButton(R.string.get_add_in_other).show()
                    }
                } else if (project.prjAcc == "pub") {
                    fragment.context?.let { context ->
                        DialogFactory.createDialog(
                            context, R.string.add_project_question, R.string.is_public_project,
                        ).setPositiveButton(R.string.yes) { onCancel() }.show()
                    }
                }
            }
            is ResultState.OnRemoteError -> callback.invoke(result.code)
            else -> {}
        }
    }

    companion object {

        // Opens the task directly in the current workspace, otherwise switches to the backlog's workspace first.
        fun openProjectInWorkspace(
            fragment: RelatedInTaskDetailFragment,
            backlog: Backlog,
            projectId: String,
        ) {
            // Returns early, without switching workspace or opening anything, while the fragment
            // is detached.
            if (fragment.context == null) return
            fragment.switchWorkspaceAndOpen(
                fragment.viewFlowViewModel,
                fragment.workspaceViewModel,
                fragment.viewFlowTypeOf,
            ) { workspace ->
                if (workspace.wsID == backlog.wsID) {
                    ViewFlow.startTaskDetailWithoutLauncher(
                        bundleOf(
                            "prjID" to projectId,
                            "taskID" to backlog.logID,
                            "callFrom" to fragment.callFrom,
                        ),
                    )
                } else {
                    // When the call comes from chat, no activity is passed; otherwise the
                    // fragment's activity is passed, which may itself be null.
                    val activity = if (fragment.callFrom == "chat") null
                    else fragment.activity
                    // In a different workspace it launches into the backlog's wsID and project,
                    // with bundle keys naming the project and task to open.
                    ViewFlow.launchWithFlow(
                        bundle = bundleOf(
                            "change_project" to "",
                            "open_project_detail" to projectId,
                            "open_task_detail" to backlog.logID,
                        ),
                        wsID = backlog.wsID,
                        prjID = projectId,
                        entityType = 3,
                        activity = activity,
                    )
                }
            }
        }
    }
}

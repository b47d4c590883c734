/*
 * Asks the user to confirm deleting a project and then reacts to the server's answer. The left
 * button is labeled cancel and has no handler here. The right button calls
 * projectViewModel.deleteProject with the workspace's wsDomain, the project's prjID and the
 * fragment's viewFlowType. Its callback maps the response code to a follow-up screen.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import utils.runWhenAttached
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace
import java.net.HttpURLConnection

class DeleteProjectDialog(
    private val fragment: ProjectSettingFragment,
    private val workspace: Workspace,
    private val project: Project
): () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.label_deleteProject)
            setMessage(R.string.msg_showCaseDeleteProject)
            multiButton {
                leftButton(R.string.label_cancel)
                rightButton(
                    R.string.label_delete,
                    style = 2
                ) { _ ->
                    fragment.projectViewModel.deleteProject(workspace.wsDomain, project.prjID, fragment.args.viewFlowType,
                        { responseCode ->
                            if (!fragment.isDetached) {
                                // The callback can arrive after the fragment has gone, so it is
                                // skipped when the fragment is detached, and each branch is
                                // further deferred through runWhenAttached. Codes not listed below
                                // match no branch and do nothing.
                                when(responseCode) {
                                    // A null response code is treated as success, and
                                    // FinishActivityAction closes the screen.
                                    null -> fragment.runWhenAttached(FinishActivityAction(fragment))
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> fragment.runWhenAttached(ShowErrorDialog(fragment))
                                    // Code 1221 gets its own alert with a single acknowledge
                                    // button instead of the shared error dialog.
                                    1221 -> fragment.runWhenAttached {
                                        AlertDialogBuilder(fragment.requireContext()).apply {
                                            setTitle(R.string.sub_confirmDelete)
                                            setMessage(R.string.message_delete_customList)
                                            setPositiveButton(R.string.label_Got_it)
                                            show()
                                        }
                                    }
                                }
                            }
                        })
                }
            }
            show()
        }
    }
}

/*
 * Shows a confirmation dialog whose title and message depend on whether the project is archived.
 * When the user confirms, it asks the project view model to toggle that state and passes along a
 * settings refresh action and a click handler.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

internal class ArchiveConfirmAction(
    private val fragment: ProjectSettingFragment,
    private val project: Project,
    private val workspace: Workspace
) : Function0<Unit> {
    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(if (project.isArchive) R.string.set_un_set else R.string.archive_project)
        builder.setMessage(if (project.isArchive) R.string.project_un_archived else R.string.archived_prj_desc)
        builder.multiButton(ArchiveButtonsBuilder(project) {
            // The flag sent is the inverse of the current state: an archived project sends "N" and
            // any other project sends "Y".
            fragment.projectViewModel.archiveProject(
                workspace.wsDomain,
                project.prjID,
                if (project.isArchive) "N" else "Y",
                RefreshSettingAction(fragment),
                SettingItemClickHandler(fragment)
            )
        })
        builder.show()
    }
}

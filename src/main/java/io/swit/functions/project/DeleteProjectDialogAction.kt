/*
 * Builds and shows a delete confirmation dialog whose message names the project. Its buttons come
 * from SettingMultiButtonLambda, which receives a HideAccessCallback for this binding and a
 * ProjectSettingChangeHandler. Both are created anew on each call.
 */
package io.swit.functions.project

import app.databinding.MainScreenBinding
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

/**
 * Shows a confirmation dialog with the project's name.
 */
internal class DeleteProjectDialogAction(
    private val fragment: ProjectSettingFragment,
    private val project: Project,
    private val settings: MainScreenBinding,
    private val workspace: Workspace
) : Function0<Unit> {
    override fun invoke() {
        val action = HideAccessCallback(fragment, settings)
        val changeHandler = ProjectSettingChangeHandler(fragment)
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.project_delete_project)
            // The project name fills the placeholder in the message format.
            setMessage(fragment.getString(R.string.are_you_sure_you_want_to_delete_to_s, project.prjName))
            multiButton(
                SettingMultiButtonLambda(fragment, workspace, project, action, changeHandler)
            )
        }.show()
    }
}

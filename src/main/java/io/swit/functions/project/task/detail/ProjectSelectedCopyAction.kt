/*
 * Handles a project chosen for copying: it updates the fragment's selection with the project's id
 * and name, then refreshes the copy button.
 */
package io.swit.functions.project.task.detail

import databinding.TaskDetailCopyBinding

internal class ProjectSelectedCopyAction(
    private val fragment: TaskDetailCopyFragment,
    private val binding: TaskDetailCopyBinding,
) : (io.swit.base.database.model.Project) -> Unit {
    override fun invoke(prj: io.swit.base.database.model.Project) {
        fragment.updateProjectSelection(binding, prj.prjID, prj.prjName)
        fragment.refreshCopyButton()
    }
}

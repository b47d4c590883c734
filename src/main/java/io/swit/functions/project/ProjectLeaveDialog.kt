/*
 * Decides how leaving a project proceeds. A manager with other members gets only an informational
 * dialog, and a private project asks for confirmation first. Every other case leaves immediately
 * through LeaveProjectAction2.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

internal class ProjectLeaveDialog(
    private val project: Project,
    private val fragment: ProjectSettingFragment,
    private val workspace: Workspace
) : Function0<Unit> {
    override fun invoke() {
        val confirmAction = LeaveProjectAction2(fragment, workspace, project)
        val members = project.members
        // A null member list counts as zero members.
        val memberSize = members?.size ?: 0
        // This check runs first, so a manager of a private project with two or more members also
        // gets only this dialog.
        if (project.isManager() && memberSize > 1) {
            val builder = AlertDialogBuilder(fragment.requireContext())
            builder.setTitle(2132020407)
            builder.setMessage(2132017741)
            builder.setPositiveButton(2132017217)
            builder.show()
        } else if (project.isPrivate()) {
            val builder = AlertDialogBuilder(fragment.requireContext())
            builder.setTitle(2132020407)
            // The message depends on whether exactly one member remains: a size of 1 picks one
            // text, while 0 or 3 picks the other.
            builder.setMessage(if (memberSize == 1) 2132020409 else 2132020408)
            builder.multiButton(ConfirmButtonsBuilder(confirmAction))
            builder.show()
        } else {
            confirmAction.invoke()
        }
    }
}

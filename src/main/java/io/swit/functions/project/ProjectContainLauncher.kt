/*
 * Opens the add-task flow, with AddTaskLauncher as the callback receiving a view flow and
 * workspace.
 */
package io.swit.functions.project

import app.utils.openAddTask

internal class ProjectContainLauncher(private val fragment: ProjectContainFragment) : () -> Unit {
    override fun invoke() {
        fragment.openAddTask(fragment.viewFlowViewModel, fragment.workspaceViewModel, fragment.viewFlowType, AddTaskLauncher(fragment))
    }
}

/*
 * Toggles a project's notification setting: pushType "all" or "men" becomes "not", and any other
 * value, including "not", becomes "all".
 */
package io.swit.functions.project

import io.swit.base.database.model.Project

class ToggleNotificationAction(
    private val fragment: ProjectInfoFragment,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        fragment.projectViewModel.setNotification(
            project.wsID,
            project.prjID,
            if (project.pushType == "all" || project.pushType == "men") "not" else "all"
        )
    }
}

/*
 * Applies a loaded project to the header, using the given text unless it is empty, and otherwise
 * the project's name. With members visible, the name goes in the main title, the task title is
 * blanked and member roles are applied. Either way, userRole receives the chosen name.
 */
package io.swit.functions.project.task.detail

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.Project

internal class ProjectLoadedHandler(
    private val text: String,
    private val isMembersVisible: Boolean,
    private val fragment: TaskDetailFragment,
) : (Project) -> Unit {
    override fun invoke(project: Project) {
        val projectName = text.ifEmpty { project.prjName }

        if (isMembersVisible) {
            fragment.view?.findViewById<TextView>(R.id.txt_title)?.text = projectName
            fragment.view?.findViewById<TextView>(R.id.txt_task_title)?.text = ""
            fragment.companyRole(project.members)
        } else {
            fragment.view?.findViewById<TextView>(R.id.txt_task_title)?.text = projectName
        }

        fragment.userRole(projectName)
    }
}

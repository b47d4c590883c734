/*
 * Handles a project picked on the related-task add screen: stores its ID on the fragment and shows
 * its name, with the unselected text style, in the toolbar project label.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.widget.TextView
import io.swit.base.database.model.Project

internal class ProjectSelectedHandler(
    private val fragment: RelatedTaskAddFragment
) : (Project?) -> Unit {
    override fun invoke(project: Project?) {
        project?.let {
            // A null project or a null project ID leaves the previous selection untouched.
            it.prjID?.let { projectId ->
                fragment.selectedProjectId = projectId
                // If the fragment's view is gone, only the label update is skipped; the ID is
                // still stored.
                fragment.view
                    ?.findViewById<TextView>(R.id.related_task_add_toolbar_project)
                    ?.also { view ->
                        view.text = it.prjName
                        fragment.applyTextAppearance(view, false)
                    }
            }
        }
    }
}

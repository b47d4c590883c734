/*
 * Applies a chosen workspace by storing it on the fragment and showing its name in tv_workspace. A
 * null choice changes nothing.
 */
package io.swit.functions.project.task.detail

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.Workspace

internal class WorkspaceSelectedHandler(
    private val fragment: RelatedTaskAddFragment,
) : (Workspace?) -> Unit {
    override fun invoke(workspace: Workspace?) {
        if (workspace != null) {
            fragment.workspace = workspace
            // If the fragment has no view, the workspace is still stored but no text is updated.
            fragment.view?.findViewById<TextView>(R.id.tv_workspace)?.run {
                text = workspace.wsName
                fragment.applyTextAppearance(this, false)
            }
        }
    }
}

/*
 * Opens the project info flow at a fixed destination, passing along the fragment's view flow type
 * and the project's workspace and project IDs.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import io.swit.base.database.model.Project
import app.dialog.ViewFlow

internal class OkrNavigation(private val fragment: ProjectInfoFragment, private val project: Project) : Function0<Unit> {
    override fun invoke() {
        ViewFlow.startProjectInfo(
            bundleOf(
                "start_destination" to 2131364262,
                "viewFlowType" to fragment.navArgs.viewFlowType,
                "wsID" to project.wsID,
                "prjID" to project.prjID
            )
        )
    }
}

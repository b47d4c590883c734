/*
 * Starts the settings flow at the project view destination for this project's ID. It passes the
 * fragment's view-flow type, with isFromCh set to false and isFromProject set to true.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Project

internal class OpenProjectViewAction(
    private val fragment: ProjectInfoFragment,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startSettings(bundleOf("start_destination" to R.id.projectViewFragment,
            "viewFlowType" to fragment.navArgs.viewFlowType, "prj_id" to project.prjID,
            "isFromCh" to false, "isFromProject" to true))
    }
}

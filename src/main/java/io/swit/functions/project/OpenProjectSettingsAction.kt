/*
 * Starts the settings flow at the project settings destination. It passes the project's name, ID
 * and archive flag together with the fragment's view-flow type, and isFromCh is always false here.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Project

internal class OpenProjectSettingsAction(
    private val fragment: ProjectInfoFragment,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startSettings(bundleOf(
            "start_destination" to R.id.projectSettingsFragment,
            "viewFlowType" to fragment.navArgs.viewFlowType,
            "isFromCh" to false,
            "name" to project.prjName,
            "ID" to project.prjID,
            "isArch" to project.isArchive))
    }
}

/*
 * Opens an installed app from the task overview by running an InstalledAppNavigateAction inside
 * the fragment's view flow.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import utils.runWithViewFlow
import io.swit.base.database.model.TaskInstalledApp

class InstalledAppActionClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val app: TaskInstalledApp
) : () -> Unit {
    override fun invoke() {
        // An app with id "sfdc" goes to sales_force_home_fragment; every other app opens in
        // base_web_fragment.
        fragment.runWithViewFlow(fragment.viewFlowViewModel, fragment.viewFlowType, InstalledAppNavigateAction(fragment, if(app.id=="sfdc") R.id.sales_force_home_fragment else R.id.base_web_fragment, app))
    }
}

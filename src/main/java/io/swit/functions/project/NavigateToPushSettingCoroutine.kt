/*
 * Opens the push setting screen for the last view flow of the fragment's type, passing the
 * workspace and project IDs plus the project's current push type.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import io.swit.base.database.model.Project

/**
 * Navigate to push setting.
 */
internal suspend fun navigateToPushSettingCoroutine(
    fragment: ProjectSettingFragment,
    project: Project
) {
    val viewFlow = fragment.viewFlowViewModel
        .getLastViewFlow(fragment.args.viewFlowType)

    // Both IDs come from the view flow rather than from the project argument.
    fragment.navigate(
        R.id.nav_push_setting,
        bundleOf(
            "wsID" to viewFlow.wsID,
            "prjID" to viewFlow.prjID,
            "selectType" to project.pushType
        )
    )
}

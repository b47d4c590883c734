package io.swit.functions.project

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.Project
import kotlinx.coroutines.launch

/**
 * Opens the project's push setting screen (the notification row of the settings screen).
 */
internal class ProjectSettingCoroutineLambda(
    private val fragment: ProjectSettingFragment,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { navigateToPushSettingCoroutine(fragment, project) }
    }
}

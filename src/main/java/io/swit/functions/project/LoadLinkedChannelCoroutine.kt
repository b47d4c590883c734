package io.swit.functions.project

import io.swit.base.database.model.Project

/**
 * Load linked channel.
 */
internal suspend fun loadLinkedChannelCoroutine(
    fragment: ProjectSettingFragment,
    project: Project
) = fragment.linkChannelViewModel.getLinkedChannel(project.linkChId)

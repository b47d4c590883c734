package io.swit.functions.project

import io.swit.base.database.model.Project

/**
 * Load linked channel.
 */
internal suspend fun loadLinkedChannelCoroutine(
    fragment: ProjectSettingFragment,
    project: Project
) = fragment.getLinkChannelViewModel().getLinkedChannel(project.linkChId)

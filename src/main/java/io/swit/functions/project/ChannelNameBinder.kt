/*
 * Shows the linked channel's name in the detail view, falling back to a string resource.
 */
package io.swit.functions.project

import io.swit.R
import app.databinding.MainScreenBinding
import io.swit.base.database.model.Channel

/**
 * Channel name binder.
 */
internal class ChannelNameBinder(
    private val binding: MainScreenBinding,
    private val fragment: ProjectSettingFragment
) : (Channel?) -> Unit {
    override fun invoke(channel: Channel?) {
        // A null channel or a null name both show the no-limit text.
        binding.detailView.text = channel?.chName ?: fragment.getString(R.string.no_project_limit)
    }
}

package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.ChannelViewModel

/**
 * Returns the ChannelViewModel for the given owner through O_2.e.
 */
class ChannelViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel = O_2.e(owner, ChannelViewModel::class, null, null)
}

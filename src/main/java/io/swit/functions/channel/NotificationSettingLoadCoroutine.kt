package io.swit.functions.channel

import androidx.lifecycle.whenResumed
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.launch

/**
 * Binds the loaded channel once the lifecycle allows it; the result is cast to OnSuccess, so any
 * other state throws.
 */
private fun ChannelNotificationSettingFragment.NotificationSettingLoadCoroutine(
    it: ResultState<Channel>,
) {
    lifecycleScope.launch {
        // Suspends until the fragment's lifecycle reaches the required state, then binds the channel
        whenResumed {
            // Reads binding into a local so the null check and the use see the same value.
            val binding = binding
            if (binding != null) {
                bindChannel(binding, (it as ResultState.OnSuccess<Channel>).response)
            }
        }
    }
}

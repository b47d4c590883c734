package io.swit.functions.channel.content

import androidx.lifecycle.whenStarted

/**
 * Once the fragment is at least started, shows the loading panel then forwards to `callback`.
 */
internal suspend fun progressThenInvokeCoroutine(
    fragment: ContentFragment,
    callback: () -> Unit
) {
    // The callback runs only after loading is shown, and only once the fragment is started.
    fragment.whenStarted {
        fragment.showLoading()
        callback()
    }
}

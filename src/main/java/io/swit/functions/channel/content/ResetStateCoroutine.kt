package io.swit.functions.channel.content

import androidx.lifecycle.whenCreated

/**
 * Runs once the fragment is at least created: hides the loading panel, then resets state.
 */
internal suspend fun resetStateCoroutine(fragment: ContentFragment) {
    // Waits until the lifecycle is at least CREATED; loading is hidden before the state reset.
    fragment.whenCreated {
        fragment.hideLoading()
        fragment.resetState(false)
    }
}

package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.setEditMode
import androidx.lifecycle.whenCreated

/**
 * Runs once the fragment is at least created: hides the loading panel, then resets state.
 */
internal suspend fun resetStateCoroutine(fragment: ContentFragment) {
    // Waits until the lifecycle is at least CREATED; loading is hidden before the state reset.
    fragment.whenCreated {
        HideLoadingRunnable(fragment).run()
        fragment.setEditMode(false)
    }
}

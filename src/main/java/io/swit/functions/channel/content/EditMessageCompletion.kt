package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.setEditMode
import androidx.lifecycle.whenStarted

internal class EditMessageCompletion(
    private val fragment: ContentFragment,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        // The reset and the callback run inside whenStarted with the fragment, so both happen together
        // or neither does.
        fragment.whenStarted {
            // Edit state is reset before the callback runs, so the callback sees the fragment out
            // of edit mode.
            fragment.setEditMode(false)
            callback()
        }
    }
}

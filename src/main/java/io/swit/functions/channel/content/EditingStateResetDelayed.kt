package io.swit.functions.channel.content

import androidx.lifecycle.whenStarted

internal class EditingStateResetDelayed(
    private val fragment: ContentFragment,
) {
    suspend operator fun invoke() {
        // Both steps run inside whenStarted with the fragment, in the same way as EditMessageCompletion.
        fragment.whenStarted {
            ContentFragment.updateEditorTools(fragment)
            // Edit mode is cleared only after the editor is relaunched.
            fragment.isEditMode = false
        }
    }
}

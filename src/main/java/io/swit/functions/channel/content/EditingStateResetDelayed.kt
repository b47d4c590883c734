package io.swit.functions.channel.content

import androidx.lifecycle.Q_2

internal class EditingStateResetDelayed(
    private val fragment: ContentFragment,
) {
    suspend operator fun invoke() {
        // Both steps run inside Q_2.b with the fragment, in the same way as EditMessageCompletion.
        Q_2.b(fragment) {
            fragment.relaunchEditor()
            // Edit mode is cleared only after the editor is relaunched.
            fragment.isEditMode = false
        }
    }
}

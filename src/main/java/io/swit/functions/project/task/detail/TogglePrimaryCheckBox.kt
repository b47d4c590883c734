/*
 * Flips the settings layout binding's first checkbox to its opposite state each time it is
 * invoked.
 */
package io.swit.functions.project.task.detail

import app.databinding.SettingsLayoutBinding

internal class TogglePrimaryCheckBox(private val fragment: SettingsLayoutBinding): () -> Unit {
    override fun invoke() {
        fragment.firstCheckBox.apply { isChecked = !isChecked }
    }
}

/*
 * Flips the settings layout binding's third checkbox to its opposite state each time it is
 * invoked.
 */
package io.swit.functions.project.task.detail

import app.databinding.SettingsLayoutBinding

internal class ToggleSecondaryCheckBox(private val fragment: SettingsLayoutBinding): () -> Unit {
    override fun invoke() {
        fragment.thirdCheckBox.apply { isChecked = !isChecked }
    }
}

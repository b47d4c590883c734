/*
 * Flips the second checkbox in the settings layout binding each time it is invoked.
 */
package io.swit.functions.project.task.detail

import app.databinding.SettingsLayoutBinding

internal class ToggleCheckBoxAction5(
    private val checkBoxHolder: SettingsLayoutBinding
) : () -> Unit {
    override fun invoke() {
        checkBoxHolder.secondCheckBox.isChecked = !checkBoxHolder.secondCheckBox.isChecked
    }
}

/*
 * Flips the first switch's checked state each time it is invoked.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

internal class ToggleFirstSwitchAction(private val binding: SwitchSettingsBinding) : () -> Unit {
    override fun invoke() {
        binding.firstSwitch.isChecked = !binding.firstSwitch.isChecked
    }
}

/*
 * Flips the fourth switch's checked state on each call, leaving other switches alone.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

internal class ToggleFourthSwitchAction(private val binding: SwitchSettingsBinding) : () -> Unit {
    override fun invoke() {
        binding.fourthSwitch.isChecked = !binding.fourthSwitch.isChecked
    }
}

/*
 * Inverts the tenth switch's checked state each time it is invoked, so a checked switch becomes
 * unchecked and the reverse.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class ToggleCheckBoxAction3(
    private val binding: SwitchSettingsBinding
) : () -> Unit {

    override fun invoke() {
        binding.tenthSwitch.isChecked = !binding.tenthSwitch.isChecked
    }
}

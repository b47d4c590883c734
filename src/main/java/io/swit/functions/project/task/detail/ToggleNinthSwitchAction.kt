/*
 * Click callback that flips the checked state of ninthSwitch in the settings binding each time it
 * runs.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class ToggleNinthSwitchAction(private val binding: SwitchSettingsBinding): () -> Unit {
    override fun invoke() {
        binding.ninthSwitch.let {
            it.isChecked = !it.isChecked
        }
    }
}

/*
 * Click callback that flips the checked state of eleventhSwitch in the settings binding each time
 * it runs.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class ToggleEleventhSwitchAction(private val binding: SwitchSettingsBinding): () -> Unit {
    override fun invoke() {
        binding.eleventhSwitch.let {
            it.isChecked = !it.isChecked
        }
    }
}

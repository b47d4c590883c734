package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class ToggleCheckboxAction(private val binding: SwitchSettingsBinding) : () -> kotlin.Unit {

  /**
   * Flips the checked state of the check box.
   */
  override operator fun invoke() {
    // Inverts the current state, so two calls restore the original value.
    binding.seventhSwitch.isChecked = !binding.seventhSwitch.isChecked
  }

}

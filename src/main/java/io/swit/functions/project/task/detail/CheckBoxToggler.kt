/*
 * Each call flips twelfthSwitch's checked state, so two calls restore the original.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

internal class CheckBoxToggler(
    private val binding: SwitchSettingsBinding,
) : Function0<Unit> {

    override fun invoke() {
        binding.twelfthSwitch.isChecked = !binding.twelfthSwitch.isChecked
    }
}

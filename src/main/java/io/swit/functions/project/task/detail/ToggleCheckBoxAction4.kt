/*
 * Inverts eighthSwitch's checked state on each call, so two calls restore the original state.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding
import kotlin.jvm.internal.Lambda

class ToggleCheckBoxAction4(private val binding: SwitchSettingsBinding) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        binding.eighthSwitch.isChecked = !binding.eighthSwitch.isChecked
    }
}

/*
 * Flips the secondSwitch checked state, so each call reverses the previous one.
 */
package io.swit.functions.project.task.detail

import databinding.TaskDetailCopyBinding

internal class ToggleCheckBoxAction(
    private val binding: TaskDetailCopyBinding,
) : () -> Unit {
    override fun invoke() {
        binding.secondSwitch.isChecked = !binding.secondSwitch.isChecked
    }
}

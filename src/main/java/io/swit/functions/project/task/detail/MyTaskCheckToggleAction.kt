/*
 * Click callback that flips sixthSwitch in the settings binding, except when the fragment's
 * selected project id equals "mytask", where it does nothing.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class MyTaskCheckToggleAction(private val fragment: TaskDetailCopyFragment,
                              private val binding: SwitchSettingsBinding
): () -> Unit {
    override fun invoke() {
        if (fragment.getSelectedProjectIdOf() != "mytask") binding.sixthSwitch.let {
            it.isChecked = !it.isChecked
        }
    }
}

/*
 * Passes the opposite of the third switch's current checked state, together with the fragment and
 * the binding, to TaskDetailCopyFragment.applyChecklistOptionsTo.
 */
package io.swit.functions.project.task.detail

import app.databinding.SwitchSettingsBinding

class CopyCheckBoxToggle(
    private val fragment: TaskDetailCopyFragment,
    private val binding: SwitchSettingsBinding
) : () -> Unit {

    override fun invoke() {
        TaskDetailCopyFragment.applyChecklistOptionsTo(
            fragment,
            binding,
            !binding.thirdSwitch.isChecked
        )
    }
}

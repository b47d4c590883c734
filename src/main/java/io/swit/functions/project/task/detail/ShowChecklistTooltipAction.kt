/*
 * Asks the fragment to show its tooltip for the checklist tooltip view of the settings layout.
 */
package io.swit.functions.project.task.detail

import app.databinding.SettingsLayoutBinding

internal class ShowChecklistTooltipAction(
    private val fragment: TaskDetailMoveFragment,
    private val binding: SettingsLayoutBinding
) : () -> Unit {
    override fun invoke() {
        fragment.showTooltip(binding.checklistTooltipView)
    }
}

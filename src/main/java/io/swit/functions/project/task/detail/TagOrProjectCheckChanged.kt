/*
 * Row click handler that flips a tag-or-project checkbox and keeps the fragment's selectedUserIds
 * collection in step, keyed by the tag's name.
 */
package io.swit.functions.project.task.detail

import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.TagOrProject

class TagOrProjectCheckChanged(
    private val fragment: OverviewInTaskDetailFragment,
    private val box: SwitCheckBox,
    private val tag: TagOrProject
) : () -> Unit {
    override fun invoke() {
        // The box is toggled here by hand, so the branch below sees the new state.
        box.isChecked = !box.isChecked
        if (box.isChecked) {
            fragment.selectedUserIds.add(tag.name)
        } else {
            fragment.selectedUserIds.remove(tag.name)
        }
    }
}

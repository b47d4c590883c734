/*
 * Row click handler that flips a member's checkbox and adds or removes that user's id in the
 * fragment's selectedUserIds to match.
 */
package io.swit.functions.project.task.detail

import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.SimpleUser

class UserCheckChanged(
    private val fragment: OverviewInTaskDetailFragment,
    private val box: SwitCheckBox,
    private val user: SimpleUser
) : () -> Unit {
    override fun invoke() {
        // The box is toggled by hand first, so the branch below reads the new checked state.
        box.isChecked = !box.isChecked
        if (box.isChecked) {
            fragment.selectedUserIds.add(user.userID)
        } else {
            fragment.selectedUserIds.remove(user.userID)
        }
    }
}

/*
 * Maps a menu pick for the approver step at position to its condition; the first callback argument
 * is ignored and only the menu ID counts.
 */
package io.swit.functions.approval

import io.swit.R

class ApprovalConditionChangeHandler(
    private val fragment: ApprovalLevelFragment,
    private val position: Int,
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        val menuID = p2
        // AND maps to condition 0, any other choice to 1
        fragment.approvalViewModel.changeCreateApproverCondition(position, if (menuID == R.id.menu_and) 0 else 1)
    }
}

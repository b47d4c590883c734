/*
 * Builds the approval list tabs. Each page is an ApprovalListFragment whose arguments carry the
 * container's view type and a type string chosen from the tab position and that view type. The
 * SHARED view has three tabs; every other view type has two.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.base.consts.Const

class ApprovalListPagerAdapter(
    private val fragment: ApprovalListContainerFragment,
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val bundleViewType = fragment.getViewTypeOf()
        // For example, INBOX gives me_pending then me_completed, SHARED gives team, referrer_team,
        // referrer, and any other view type gives me then team.
        val bundleType = when (position) {
            0 -> when (fragment.getViewTypeOf()) {
                Const.APPROVAL.VIEW_TYPE.INBOX -> "me_pending"

                Const.APPROVAL.VIEW_TYPE.SHARED -> "team"

                else -> "me"
            }

            1 -> when (fragment.getViewTypeOf()) {
                Const.APPROVAL.VIEW_TYPE.INBOX -> "me_completed"

                Const.APPROVAL.VIEW_TYPE.SHARED -> "referrer_team"

                else -> "team"
            }

            2 -> "referrer"; else -> ""
        }
        val bundle = bundleOf("viewType" to bundleViewType, "type" to bundleType)
        return ApprovalListFragment().apply { arguments = bundle }
    }

    override fun getItemCount(): Int = if (fragment.getViewTypeOf() == Const.APPROVAL.VIEW_TYPE.SHARED) 3 else 2
}

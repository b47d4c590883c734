/*
 * Supplies three pager pages for the approval fragment, each a list container fragment whose
 * argument bundle carries a position-chosen view type under "viewType".
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.base.consts.Const

class ApprovalTabsAdapter(
    fragment: ApprovalFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {

        // Position 0 maps to inbox and 1 to submissions; any other position, here only 2, falls to
        // shared.
        val viewType = when (position) {
            0 -> Const.APPROVAL.VIEW_TYPE.INBOX
            1 -> Const.APPROVAL.VIEW_TYPE.SUBMISSIONS
            else -> Const.APPROVAL.VIEW_TYPE.SHARED
        }

        return ApprovalListContainerFragment
            .newInstance(bundleOf("viewType" to viewType))
    }
}

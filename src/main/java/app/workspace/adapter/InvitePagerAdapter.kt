/*
 * Supplies three pager pages. Page 0 is a WorkspaceInviteFragment, and pages 1 and 2 are
 * WorkspaceInviteListFragment instances built with 1 and 2. Every page gets the host fragment's
 * arguments.
 */
package app.workspace.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.workspace.WorkspaceInviteFragment
import io.swit.functions.workspace.WorkspaceInviteListFragment

class InvitePagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {
    /**
     * Each lambda reads fragment.arguments when it is invoked, so every createFragment call builds
     * a new page from the host's current arguments.
     */
    private val fragmentFactories = mapOf<Int, () -> Fragment>(
        0 to {
            WorkspaceInviteFragment.newInstance(fragment.arguments)
        },
        1 to {
            WorkspaceInviteListFragment.newInstance(1, fragment.arguments)
        },
        2 to {
            WorkspaceInviteListFragment.newInstance(2, fragment.arguments)
        },
    )

    override fun getItemCount(): Int = 3
    /**
     * A position outside 0..2 has no factory, so it throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()

}

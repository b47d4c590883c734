/*
 * Backs a three-page ViewPager2 by building each page from the fragment's pageFactories. A
 * position whose lookup yields null throws IndexOutOfBoundsException.
 */
package io.swit.functions.workspace

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MemberTabsAdapter(private val fragment: WorkspaceMemberContainerFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.pageFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}

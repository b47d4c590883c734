/*
 * Gives the ViewPager2 one page per entry in the fragment's fragmentsByType, creating each page
 * from that collection.
 */
package io.swit.functions.member

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MemberTeamSearchPagerAdapter(private val fragment: MemberTeamSearchContainFragment) :
    FragmentStateAdapter(fragment) {


    override fun createFragment(position: Int): Fragment {
        // Every position below getItemCount must map to a non-null fragment, or the !! throws.
        return fragment.fragmentsByType[position]!!
    }

    override fun getItemCount(): Int {
        // The page count always equals the size of the collection used by createFragment.
        return fragment.fragmentsByType.size
    }

}

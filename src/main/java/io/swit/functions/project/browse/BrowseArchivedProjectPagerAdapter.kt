/*
 * Feeds a two-page ViewPager2 with the container's tabFragments by position, so that list needs at
 * least two entries.
 */
package io.swit.functions.project.browse

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BrowseArchivedProjectPagerAdapter(
    private val fragment: BrowseArchivedProjectContainFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = fragment.tabFragments[position]
}

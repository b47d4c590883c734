/*
 * Serves the container's tabs list to ViewPager2: the page count is its size and each page is the
 * fragment stored with its tab.
 */
package io.swit.functions.saved

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SavedPagerAdapter(private val fragment: SavedContainFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragment.tabs.size

    /**
     * Hands back the same stored instance each time instead of creating a fragment.
     */
    override fun createFragment(position: Int): Fragment =
        fragment.tabs[position].second
}

/*
 * Gives a ViewPager2 two pages of archived-channel lists, both built from the same fragment class
 * and told apart only by the isJoin argument.
 */
package io.swit.functions.channel.browse

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BrowseArchivedChannelPagerAdapter(fragment: BrowseArchivedChannelContainerFragment): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        return when(position) {
            // Position 0 gets isJoin true; every other position, which with two items means 1,
            // gets false.
            0 -> {
                val fragment = BrowseArchivedChannelFragment()
                fragment.arguments = bundleOf("isJoin" to true)
                fragment
            }
            else -> {
                val fragment = BrowseArchivedChannelFragment()
                fragment.arguments = bundleOf("isJoin" to false)
                fragment
            }
        }
    }
}

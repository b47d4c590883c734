/*
 * Supplies two pages to a ViewPager2, each built by the fragment's factory for that position; a
 * position with no factory throws IndexOutOfBoundsException.
 */
package io.swit.functions.main.noti

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryPagerAdapter(
    private val fragment: NotificationHistoryFragment
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment =
        fragment.fragmentFactories[position]?.invoke()
            ?: throw IndexOutOfBoundsException()

    override fun getItemCount(): Int = 2
}

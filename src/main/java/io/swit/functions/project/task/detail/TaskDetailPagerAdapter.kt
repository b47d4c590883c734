/*
 * ViewPager2 adapter whose pages are the fragment's fragments list: the count is the list size,
 * and createFragment returns the stored instance at that position.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TaskDetailPagerAdapter(
    private val fragment: TaskDetailFragment
): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragment.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.fragments.get(position)
    }
}

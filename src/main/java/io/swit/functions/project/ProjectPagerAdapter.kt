/*
 * Pager adapter whose page count and pages both come from the fragment's tab fragments, read on
 * every call. A null entry becomes an empty Fragment.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProjectPagerAdapter internal constructor(private val fragment: ProjectContainFragment) : FragmentStateAdapter(fragment) {
	override fun createFragment(position: Int): Fragment = this.fragment.getFragmentsByTab()[position] ?: Fragment()

	override fun getItemCount(): Int = this.fragment.getFragmentsByTab().size
}

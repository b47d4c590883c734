/*
 * Relabels the second tab with a string resource and a count in brackets whenever the observed
 * list changes.
 */
package io.swit.functions.member

import com.google.android.material.tabs.TabLayout
import io.swit.R

class MemberTabCountObserver(private val fragment: MemberTeamSearchContainFragment) : (List<*>?) -> Unit {

    override fun invoke(p1: List<*>?) {
        val tabLayout = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val secondTab = tabLayout.getTabAt(1)
        // A null or empty list gives 0, so [a, b, c] yields "(3)" and null yields "(0)".
        val secondTabNumber = p1?.let {
            if (it.isNotEmpty()) {
                it.size
            } else {
                0
            }
        } ?: 0
        // If there is no tab at index 1, the label is not set.
        secondTab?.text =
            fragment.getString(2132017374) + " ($secondTabNumber)"
    }
}

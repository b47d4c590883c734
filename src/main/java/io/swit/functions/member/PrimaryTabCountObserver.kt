/*
 * Relabels the first tab with a string resource and a count in brackets whenever the observed list
 * changes.
 */
package io.swit.functions.member

import com.google.android.material.tabs.TabLayout
import io.swit.R

class PrimaryTabCountObserver(private val fragment: MemberTeamSearchContainFragment) : (List<*>?) -> Unit {


    override fun invoke(p1: List<*>?) {
        val tabLayout = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val firstTab = tabLayout.getTabAt(0)
        // A null or empty list gives 0, so a list of two items yields "(2)".
        val firstTabNumber = p1?.let {
            if (it.isNotEmpty()) {
                it.size
            } else {
                0
            }
        } ?: 0
        // If there is no tab at index 0, the label is not set.
        firstTab?.text =
            fragment.getString(2132017287) + " ($firstTabNumber)"
    }

}

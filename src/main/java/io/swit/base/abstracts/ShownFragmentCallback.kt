/*
 * Calls onShowFragment on a BaseFragment when the bottom navigator reports its nav host ready;
 * other fragments are ignored.
 */
package io.swit.base.abstracts

import androidx.fragment.app.Fragment
import app.navigation.BottomNavigator.FragmentVisibilityListener

class ShownFragmentCallback internal constructor() : FragmentVisibilityListener {
    override fun onNavHostReady(fragment: Fragment) {
        val baseFragment = fragment as? BaseFragment ?: return
        baseFragment.onShowFragment()
    }
}

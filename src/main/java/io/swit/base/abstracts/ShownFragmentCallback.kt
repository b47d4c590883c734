package io.swit.base.abstracts

import androidx.fragment.app.Fragment
import fragmentstack.FragmentStackController.FragmentVisibilityListener

class ShownFragmentCallback internal constructor() : FragmentVisibilityListener {
    override fun onFragmentShown(fragment: Fragment?) {
        // Null or non-BaseFragment fragments are ignored without notice.
        val baseFragment = fragment as? BaseFragment ?: return
        baseFragment.onShowFragment()
    }
}

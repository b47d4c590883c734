/*
 * Forwards the NavHostFragment's first child fragment, or null when it has none, to the callback
 * on every change of that host's back stack.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class ChildFragmentsListener(private val callBack: (Fragment?) -> Unit, private val host: NavHostFragment) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        callBack.invoke(host.childFragmentManager.fragments.firstOrNull())
    }
}

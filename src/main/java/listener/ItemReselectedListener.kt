package listener

import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import io.swit.base.abstracts.BaseFragment

/**
 * Re-selecting a bottom tab tells the tab's fragment (reselectFragment), except for the tab at
 * [skipIndex] of the menu.
 */
class ItemReselectedListener(
    private val navHostFragment: NavHostFragment,
    private val skipIndex: Int,
) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        val bar = navHostFragment.view?.rootView?.findViewById<NavigationBarView>(io.swit.R.id.nav_view)
        if (bar != null && (0 until bar.menu.size()).any { bar.menu.getItem(it) == item && it == skipIndex }) return
        navHostFragment.childFragmentManager.fragments
            .firstOrNull { it.isVisible }
            ?.let { (it as? BaseFragment)?.reselectFragment() }
    }
}

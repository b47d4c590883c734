/*
 * Base fragment that links a child NavHostFragment to a bottom navigation bar, but only when the
 * subclass also implements NavHost. initImpl checks whether this fragment fills the NavHost and
 * NavDestinationListener roles, and every other method does nothing while navHost is null.
 * selectNavItem sets everything up: it installs the custom navigator, sets the graph with the
 * chosen start destination, binds the bar and forwards destination changes. refreshSelection then
 * keeps the bar's selected item in line with the nested fragments.
 */
package io.swit.base.abstracts

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import io.swit.R
import listener.ItemReselectedListener
import navhost.NavHost
import app.navigation.BottomNavigator
import utils.runWhenAttached

abstract class WithBottomNavFragment : BaseFragment() {

    /**
     * Set in initImpl from this fragment itself; null means the subclass is not a NavHost, so
     * navigation calls are skipped.
     */
    private var navHost: NavHost? = null

    private var destinationListener: NavHost.NavDestinationListener? = null

    /**
     * Kept as one instance so selectNavItem can remove it before adding it again, which stops
     * repeated calls from stacking up duplicate callbacks.
     */
    private val controllerListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        destinationListener?.onNavDestinationChanged(controller, destination)
    }

    final override fun initImpl() {
        super.initImpl()
        navHost = this as? NavHost
        destinationListener = this as? NavHost.NavDestinationListener
    }

    /**
     * Returns null when this is not a NavHost; the cast throws if the container holds something
     * other than a NavHostFragment.
     */
    fun getNavController(): NavController? {
        return navHost?.let { host ->
            host.onAccept()
            (childFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment).navController
        }
    }

    fun selectNavItem(startDestination: Int) {
        navHost?.let { host ->
            host.onAccept()
            val navHostFragment = (childFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment)
            val navController = navHostFragment.findNavController()
            // Register the custom navigator only once per controller
            if (!navController.navigatorProvider.navigators.containsKey("swit_nav_fragment")) {
                val provider = navController.navigatorProvider
                host.onAccept()
                val navigator = BottomNavigator(R.id.navigation_host_fragment, navHostFragment.childFragmentManager)
                navigator.addListener(ShownFragmentCallback())
                provider.addNavigator(navigator)
            }

            // The graph is inflated again on each call, so each call can use a different start
            // destination; setGraph then navigates to that destination.
            val navigationGraph = navController.navInflater.inflate(R.navigation.mainnav_navigation).apply {
                setStartDestination(startDestination)
            }

            navController.setGraph(navigationGraph, null)

            // Null before the view exists or when the layout has no nav_view, and then the bar
            // wiring below is skipped.
            var bottomNavigationView: NavigationBarView? = view?.let {
                host.onReject()
                it.findViewById<BottomNavigationView>(R.id.nav_view)
            }

            bottomNavigationView?.setupWithNavController(navController)

            bottomNavigationView?.setOnItemReselectedListener(ItemReselectedListener(navHostFragment, 4))

            navController.removeOnDestinationChangedListener(controllerListener)
            navController.addOnDestinationChangedListener(controllerListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The nested host counts as having a back stack when its child manager holds any fragment;
     * only then is the bar moved to menuResId, and not if that item is already selected. The
     * callback runs only when both the view and the bar are found.
     */
    fun refreshSelection(menuResId: Int, callback: (hasBackStack: Boolean) -> Unit = {}) {
        runWhenAttached {
            navHost?.let { host ->
                host.onAccept()
                val hasBackStack = (childFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment)
                        .childFragmentManager
                        .fragments
                        .isNotEmpty()
                view?.let {
                    host.onReject()
                    it.findViewById<BottomNavigationView>(R.id.nav_view)?.run {
                        if (hasBackStack) {
                            if (selectedItemId != menuResId) {
                                selectedItemId = menuResId
                            }
                        }
                        callback(hasBackStack)
                    }
                }
            }
        }
    }
}

package io.swit.base.abstracts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import io.swit.R

/**
 * A bottom-tab container: its layout ([getLayoutId]) holds the container [getContainerId], either a
 * NavHostFragment whose graph the tab's screens live in, or a plain frame that [setupContainer]
 * fills with the tab's root screen.
 */
abstract class BaseFragment3 : BaseFragment() {

    abstract fun getContainerId(): Int

    abstract fun getLayoutId(): Int?

    private var layoutOverride: Int? = null

    override var layoutResource: Int?
        get() = layoutOverride ?: getLayoutId()
        set(value) {
            layoutOverride = value
        }

    private fun containerController(): NavController? =
        (childFragmentManager.findFragmentById(getContainerId()) as? NavHostFragment)?.navController

    /** The screen shown in the container. */
    fun getCurrentFragment(): Fragment? {
        val inContainer = childFragmentManager.findFragmentById(getContainerId())
        return if (inContainer is NavHostFragment) {
            inContainer.childFragmentManager.primaryNavigationFragment
                ?: inContainer.childFragmentManager.fragments.lastOrNull()
        } else {
            inContainer
        }
    }

    /** Puts [root] into the container unless it already holds a screen; [root] takes the back press. */
    fun setupContainer(root: Fragment) {
        if (childFragmentManager.findFragmentById(getContainerId()) == null) {
            childFragmentManager.beginTransaction().replace(getContainerId(), root).setPrimaryNavigationFragment(root).commit()
        }
    }

    /** On the tab's return, the screen in the container is told it is shown again. */
    fun resumeContainer() {
        (getCurrentFragment() as? BaseFragment)?.takeIf { it.isAdded }?.onShowFragment()
    }

    /** The container's screens are navigated in the container's own graph. */
    override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        val controller = containerController() ?: return super.navigate(resId, args, navOptions)
        try {
            controller.navigate(resId, args, navOptions)
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun navigateWithOptions(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        navigate(resId, args, navOptions)
    }

    open fun navigateToSearchHistory() {
        navigateWithOptions(R.id.nav_id_fragment_search_history)
    }

    override fun refresh() {
        (getCurrentFragment() as? BaseFragment)?.refresh()
    }
}

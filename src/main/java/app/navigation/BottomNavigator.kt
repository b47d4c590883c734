package app.navigation

import io.swit.R
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.NavHostFragment
import utils.appendItem
import app.utils.postOnFragment
import com.tramsun.libs.prefcompat.Pref
import java.util.ArrayDeque

@Navigator.Name("swit_nav_fragment")
class BottomNavigator(
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) : Navigator<BottomNavigator.BottomDestination>() {

    // Create Back Stack to track navigation history
    private val backStack = ArrayDeque<String>()

    private val listeners = mutableListOf<FragmentVisibilityListener>()

    // NavHostFragments that already carry a back stack listener
    private val observedNavHosts = mutableSetOf<NavHostFragment>()

    // Interface for notifying when NavHostFragment is ready
    fun interface FragmentVisibilityListener {
        fun onNavHostReady(fragment: Fragment)
    }

    // Register listeners to observe fragment changes
    fun addListener(listener: FragmentVisibilityListener) {
        listeners.appendItem(listener)
    }

    // Create BottomDestination
    override fun createDestination() = BottomDestination(this)

    private val tags = mutableListOf<String>()

    private fun getLastSegment(s: String): String {
        return s.split('.').last()
    }

    // Navigate to the Specified Fragment (when selected from Bottom Nav)`
    override fun navigate(
        destination: BottomDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {

        val destinationFragmentClassName = destination.className ?: return null
        val tag = getLastSegment(destinationFragmentClassName)

        // Track destination in Back Stack
        if (backStack.peekLast() != tag)  backStack.addLast(tag)


        // Find the newly selected Fragment by its tag
        val selectedFragment = fragmentManager.findFragmentByTag(tag)

        // Get the current fragment transaction
        val transaction = fragmentManager.beginTransaction()

        if (selectedFragment == null) {

            // Get the list of fragments newly to be added to fragment manager
            val missingFragmentsClassNames = buildList {
                tags.forEach { fragmentClassName ->
                    if (destinationFragmentClassName != fragmentClassName) {
                        val fragment = fragmentManager.findFragmentByTag(fragmentClassName)
                        if (fragment == null) {
                            add(fragmentClassName)
                        }
                    }
                }
            }

            missingFragmentsClassNames.forEach { fragmentClassName ->
                val fragment = instantiateFragment(fragmentClassName)
                transaction.add(containerId, fragment, getLastSegment(fragmentClassName))
                transaction.hide(fragment)
            }

            // If the fragment is not already added, instantiate and add it
            val newFragment = instantiateFragment(destinationFragmentClassName)
            transaction.add(containerId, newFragment, tag)
            // The shown tab takes the back press (its nested NavHostFragment)
            transaction.setPrimaryNavigationFragment(newFragment)
        } else {
            // If fragment exists, show it
            transaction.show(selectedFragment)
            transaction.setPrimaryNavigationFragment(selectedFragment)
            transaction.runOnCommit {
                refreshNavHost(selectedFragment)
            }
        }

        // Save navigation tag in preferences
        Pref.putString(SHARED_PREFERENCE_KEY_LAST_NAV_TAG, tag)

        // Hide all other fragments
        fragmentManager.fragments.forEach { fragment ->
            if (getLastSegment(fragment.javaClass.name) != tag) {
                transaction.hide(fragment)
            }
        }

        // Commit the transaction
        transaction.commit()
        return destination
    }

    // The tab left on top when the tabs above it are popped (the start tab, as the bottom bar selects it) is shown again
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        super.popBackStack(popUpTo, savedState)
        (state.backStack.value.lastOrNull()?.destination as? BottomDestination)?.let { navigate(it, null, null, null) }
    }

    // Called when Navigator is attached
    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // Get the first destination in the NavigatorState's back stack
        val firstDestination = state.backStack.value.firstOrNull()?.destination ?: return
        val fragment = fragmentManager.findFragmentByTag(
            getLastSegment((firstDestination as BottomDestination).className.toString())
        )
        fragment?.let { observeChildFragments(it) }
    }

    // Called when adding fragments to the stack to save state
    override fun onSaveState(): Bundle {
        return bundleOf(BACK_STACK_KEY to backStack.toTypedArray())
    }

    // Called after adding fragments to the stack to restore state
    override fun onRestoreState(savedState: Bundle) {
        val savedBackStack = savedState.getStringArray(BACK_STACK_KEY) ?: return
        backStack.clear()
        backStack.addAll(savedBackStack)
    }

    // Instantiate a fragment by class name
    private fun instantiateFragment(className: String): Fragment {
        return fragmentManager.fragmentFactory
            .instantiate(
                BottomNavigator::class.java.classLoader!!,
                className
            )
            .also { observeChildFragments(it) } // Observe the new Fragment's NavHostFragment
    }

    // Notify when fragment or NavHostFragment changes
    private fun refreshNavHost(fragment: Fragment) {
        notifyFragmentListeners(fragment)
        observeChildFragments(fragment)
    }

    private fun observeChildFragments(parentFragment: Fragment) {
        postOnFragment(parentFragment) {
            ForcePopPendingTransactions(parentFragment)
            try {
                (parentFragment.childFragmentManager.fragments.firstOrNull() as? NavHostFragment)?.takeIf { observedNavHosts.add(it) }?.let { navHost ->
                    navHost.childFragmentManager.addOnBackStackChangedListener(
                        ChildFragmentsListener({ fragment -> fragment?.let { notifyFragmentListeners(it) } }, navHost)
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    // Notify Listener when NavHostFragment is ready
    fun notifyFragmentListeners(fragment: Fragment) =
        listeners.forEach { listener -> listener.onNavHostReady(
            fragment.childFragmentManager.fragments.firstOrNull { it is NavHostFragment }
                ?.let { host ->
                    try {
                        (host as NavHostFragment).childFragmentManager.fragments[0]
                    } catch (e: IndexOutOfBoundsException) {
                        null
                    }
                } ?: fragment
        )
        }

    // Force pending transactions on the parent's NavHostFragment
    private fun ForcePopPendingTransactions(parentFragment: Fragment) {
        try {
            (parentFragment.childFragmentManager.fragments.firstOrNull() as? NavHostFragment)
                ?.childFragmentManager?.executePendingTransactions()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    @NavDestination.ClassType(Fragment::class)
    inner class BottomDestination(navigator: BottomNavigator) : NavDestination(navigator) {
        var className: String? = null
            private set

        @SuppressLint("CustomViewStyleable")
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            context.resources.obtainAttributes(attrs, R.styleable.BottomNavigator).run {
                className = getString(0)
                recycle()
            }
            className?.let { tags.add(it) }
        }
    }
    private companion object {
        const val BACK_STACK_KEY = "BottomNavigator.BackStack"
        const val SHARED_PREFERENCE_KEY_LAST_NAV_TAG = "SHARED_PREFERENCE_KEY_LAST_NAV_TAG"
    }
}

/*
 * Adapts a NavController destination listener onto one BaseNavigation, which receives each change
 * synchronously.
 */
package io.swit.base.abstracts
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import android.os.Bundle

/**
 * Forwards navigation destination changes to [BaseNavigation].
 */
class NavigationDestinationListener(private val navigation: BaseNavigation) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // BaseNavigation takes the destination ahead of the controller; the arguments may be null.
        navigation.onDestinationChanged(destination, controller, arguments)
    }
}

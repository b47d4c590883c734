package navhost

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * A fragment that holds a navigation container (R.id.navigation_host_fragment) and a bottom bar
 * (R.id.nav_view): onAccept is called before the container is read, onReject before the bar is.
 */
interface NavHost {
    fun onAccept()
    fun onReject()

    /** Told of every destination change of the host's controller. */
    interface NavDestinationListener {
        fun onNavDestinationChanged(controller: NavController, destination: NavDestination)
    }
}

package io.swit.base.abstracts;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Bundle;

/**
 * NavDestinationListener - forwards navigation destination changes to the bottom navigation fragment.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * The bottom navigation fragment that receives every destination change; set once in the
     * constructor.
     */
    public final WithBottomNavFragment fragment;

    public NavDestinationListener(WithBottomNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Passes the controller and destination unchanged to a fragment that listens (as
        // WithBottomNavFragment's own controllerListener does).
        if (this.fragment instanceof navhost.NavHost.NavDestinationListener) {
            ((navhost.NavHost.NavDestinationListener) this.fragment).onNavDestinationChanged(controller, destination);
        }
    }
}

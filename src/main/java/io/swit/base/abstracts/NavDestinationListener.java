package io.swit.base.abstracts;

import android.os.Bundle;

import navigation.NavDestination;
import navigation.NavigationController;

/**
 * NavDestinationListener - forwards navigation destination changes to the bottom navigation fragment.
 */
public final class NavDestinationListener implements NavigationController.OnDestinationChangedListener {
    /**
     * The bottom navigation fragment that receives every destination change; set once in the
     * constructor.
     */
    public final WithBottomNavFragment fragment;

    public NavDestinationListener(WithBottomNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, NavDestination destination, Bundle arguments) {
        // Passes the controller, destination and arguments unchanged, so the fragment sees each
        // change exactly as the controller reports it.
        WithBottomNavFragment.relayDestinationChanged(this.fragment, controller, destination, arguments);
    }
}

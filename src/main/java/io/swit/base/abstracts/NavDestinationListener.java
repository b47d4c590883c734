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
        // Passes the controller, destination and arguments unchanged, so the fragment sees each
        // change exactly as the controller reports it.
        WithBottomNavFragment.relayDestinationChanged(this.fragment, controller, destination, arguments);
    }
}

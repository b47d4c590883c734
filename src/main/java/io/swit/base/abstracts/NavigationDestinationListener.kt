package io.swit.base.abstracts

import android.os.Bundle
import N.l_2
import N.x_2

/**
 * Forwards navigation destination changes to [BaseNavigation].
 */
class NavigationDestinationListener(private val navigation: BaseNavigation) : l_2.b_2 {

    override fun a(controller: l_2, destination: x_2, arguments: Bundle?) {
        // Argument order differs from the listener: the destination comes first, then the
        // controller.
        navigation.onDestinationChanged(destination, controller, arguments)
    }
}

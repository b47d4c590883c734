/*
 * Supplies the member list layout, its toolbar id, the navigation graph resource (through count),
 * the nav_member_list id (through size) and the intent's "data" bundle to the base navigation
 * activity, and toggles a divider whenever the destination changes.
 */
package io.swit.functions.member
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import android.os.Bundle
import android.view.View
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation

class MemberListActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {

    override var layoutResource: Int? = R.layout.activity_member_list

    override fun switToolbar(): Int = R.id.includeSubTeamListToolbar

    override val count: Int
        get() = R.navigation.nav_member_list

    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    override val size: Int
        get() = R.id.nav_member_list


    override fun onDestinationChanged(
        destination: NavDestination,
        controller: NavController?,
        arguments: Bundle?
    ) {
        findViewById<View>(R.id.dividerView).run {
            // The divider is hidden only while userFragment is the destination; every other
            // destination, including any added to the graph later, shows it.
            visibility =
                if (arrayOf(R.id.userFragment).contains(destination.id)) View.GONE else View.VISIBLE
        }
    }
}

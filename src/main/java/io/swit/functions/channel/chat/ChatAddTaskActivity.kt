/*
 * Sets up a navigation activity for adding a task from chat. Its overrides supply the layout,
 * toolbar id, nav host id and navigation graph, and the launching intent's "data" bundle serves as
 * arguments. A divider is shown or hidden as destinations change.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation

class ChatAddTaskActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    override var layoutResource: Int? = R.layout.activity_widget_helper

    override fun switToolbar(): Int {
        return R.id.section_navigation_bar
    }

    override val size: Int get() = R.id.chat_add_task_nav_host

    override val count: Int get() = R.navigation.chat_add_task_graph

    override fun onDestinationChanged(
        destination: NavDestination,
        navController: NavController?,
        arguments: Bundle?
    ) {
        // Only the subtasks list and task activity destinations hide the divider; every other
        // destination shows it again.
        val stateList = arrayOf(R.id.subtasks_list_fragment, R.id.task_activity_fragment)
        findViewById<View>(R.id.dividerView).visibility = if (stateList.contains(destination.id)) View.GONE else View.VISIBLE
    }

    override val extras: Bundle? get() = intent.getBundleExtra("data")
}

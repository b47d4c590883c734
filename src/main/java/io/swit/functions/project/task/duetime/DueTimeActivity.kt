/*
 * Hosts the due-time navigation screen: the layout, the content container id (`size`), the
 * navigation graph (`count`) and the toolbar id all come from fixed resources, and arguments come
 * from the intent's "data" bundle.
 */
package io.swit.functions.project.task.duetime

import io.swit.R
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation

class DueTimeActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource {
    override var layoutResource: Int? = R.layout.activity_navigation
    override val size: Int
        get()  = R.id.due_time_content
    override val count: Int
        get() = R.navigation.nav_graph_due_time
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")
    override fun switToolbar () = R.id.appBarLayout
}

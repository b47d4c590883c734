/*
 * Hosts the task filter navigation graph for the fragments that build the filter. It hands the
 * base navigation its layout, the bundle under the "data" intent extra as arguments, the graph
 * resource and a receiver list. The TaskFilterViewModel created here is the one fragments reach
 * through sharedViewModel.
 */
package io.swit.functions.project.task.filter

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.TaskFilterViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskFilterActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost,
    ReceiverRegistry {

    /**
     * Built lazily, each pair couples a receiver with the filter for the action it listens on.
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        ArrayList<Pair<BroadcastReceiver, IntentFilter>>().apply {
            add(FilterCloseReceiver(this@TaskFilterActivity) to IntentFilter().apply {
                // Listens only for the LEAVE_AND_DELETE action.
                addAction("LEAVE_AND_DELETE")
            })
        }
    }
    override var layoutResource: Int? = R.layout.fragment_filter_task

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val taskFilterViewModel: TaskFilterViewModel by viewModel()

    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    override val size: Int
        get() = 2131364385

    /**
     * The navigation graph resource is supplied through count.
     */
    override val count: Int
        get() = R.navigation.nav_task_filter

    override fun switToolbar(): Int {
        return 2131365471
    }
}

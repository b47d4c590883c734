/*
 * On each broadcast, a ListHost fragment refreshes its list, and then its visible rows are
 * rebound.
 */
package io.swit.base.abstracts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.callbacks.ListHost
import app.utils.rebindVisibleItems

/**
 * Named receiver class for handling recycler refresh broadcasts.
 */
class RecyclerRefreshReceiver internal constructor(private val fragment: BaseFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val host = fragment as? ListHost ?: return
        host.refreshList()
        // A null recycler view skips the rebinding, but the list refresh has still run.
        host.getRecyclerView()?.let { rebindVisibleItems(it) }
    }
}

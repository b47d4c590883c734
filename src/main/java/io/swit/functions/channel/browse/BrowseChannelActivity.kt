/*
 * Hosts the browse-channel screen and supplies its layout resource. Through the callback
 * interfaces it implements, it also exposes the toolbar ID, navigation graph and arguments bundle.
 */
package io.swit.functions.channel.browse

import io.swit.R
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowseChannelActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val browseChannelViewModel: BrowseChannelViewModel by viewModel()

    override var layoutResource: Int? = R.layout.activity_browse_channel

    /**
     * Read from the intent's "data" extra on each access, so it is null when that extra is
     * missing.
     */
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * size returns the toolbar view ID and count returns the navigation graph resource ID.
     */
    override val size: Int
        get() = R.id.toolbar

    override val count: Int
        get() = R.navigation.nav_browse_channel

    override fun switToolbar(): Int {
        return R.id.tool_bar_browse_category
    }
}

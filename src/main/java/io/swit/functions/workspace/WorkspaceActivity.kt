/*
 * Hosts workspace screens on BaseNavigation. It supplies its layout, toolbar, size and count as
 * fixed resource IDs, and it exposes the intent's "data" bundle extra as arguments.
 */
package io.swit.functions.workspace

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation

class WorkspaceActivity : BaseNavigation(), ToolbarSwitcher,
    ArgumentsSource, LayoutHost {
    override var layoutResource: Int? = 2131558463

    override fun initlView(bundle: Bundle?) {
        super.initlView(bundle)
    }

    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    override val size: Int
        get() = 2131364387

    override val count: Int
        get() = 2131820585

    override fun switToolbar(): Int {
        return 2131365471
    }
}

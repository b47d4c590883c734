/*
 * Hosts the task date navigation screen. It gives the base class its layout, the extras bundle
 * from the launching intent, the toolbar id, and the nav host and navigation graph ids through the
 * size and count properties.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher

class TaskDateActivity: BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    override var layoutResource: Int? = R.layout.activity_task_date

    override val extras: Bundle? get() {
        // Is null when the intent carries no "data" bundle.
        return intent.getBundleExtra("data")
    }

    override fun switToolbar() = R.id.swit_toolbar

    override val size: Int get() {
        // Returns a view id, not a number of items.
        return R.id.nav_task_date
    }

    override val count: Int get() {
        return R.navigation.nav_task_date
    }

    fun getOverlayId(): Int {
        return R.id.handOverLay
    }
}

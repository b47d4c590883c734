/*
 * Hosts the recurring-task screens in a navigation host, giving BaseNavigation the layout, the
 * navigation graph, the host view id and the toolbar id.
 */
package io.swit.functions.project.task.recurring

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation

/**
 * 管理 Project Task Recurring 功能的Activity
 */
class RecurringActivity: BaseNavigation(),ToolbarSwitcher,ArgumentsSource {
    override var layoutResource: Int? = R.layout.activity_recurring
    override val count: Int get() = R.navigation.navigation_recurring
    /**
     * Null when the launching intent carried no Bundle under "data".
     */
    override val extras: Bundle? get() =
        intent.getBundleExtra("data")
    override val size: Int get() = R.id.navHostFragment
    override fun switToolbar(): Int = R.id.toolbar
}

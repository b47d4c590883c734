/*
 * Configures a navigation activity for converting chat to a task by supplying its layout, toolbar
 * id, nav host id and navigation graph through overrides.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation

class ChatConvertToTaskActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    override var layoutResource: Int? = R.layout.activity_base_fragment

    override fun switToolbar(): Int {
        return R.id.section_navigation_bar
    }

    override val size: Int get() = R.id.chat_convert_task_nav_host

    override val count: Int get() = R.navigation.chat_convert_task_graph

    /**
     * Arguments come from the intent's "data" bundle extra, and are null when that extra is
     * absent.
     */
    override val extras: Bundle? get() = intent.getBundleExtra("data")
}

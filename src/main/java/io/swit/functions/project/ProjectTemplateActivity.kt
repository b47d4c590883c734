/*
 * Hosts the project-template navigation flow in the activity_project_navigation layout. It reports
 * the project_template id through size, the project_template_navigation graph through count,
 * tool_bar as its toolbar, and the intent's "data" bundle as extras.
 */
package io.swit.functions.project

import io.swit.R
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation

class ProjectTemplateActivity : BaseNavigation(), ToolbarSwitcher,
    ArgumentsSource, LayoutHost {
    private var layoutRes: Int? = R.layout.activity_project_navigation

    override val size: Int get() {
        return R.id.project_template
    }

    override val count: Int get() {
        return R.navigation.project_template_navigation
    }

    /**
     * Null when the launching intent carries no "data" bundle extra.
     */
    override val extras: Bundle? get() {
        return intent.getBundleExtra("data")
    }

    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(integer) {
            layoutRes = integer
        }

    override fun switToolbar(): Int {
        return R.id.tool_bar
    }
}

/*
 * Hosts the user-command navigation flow and hands BaseNavigation its layout, toolbar view,
 * navigation graph and start arguments through overridden members. The start arguments are the
 * "data" bundle extra of the launching intent.
 */
package io.swit.functions.command

import io.swit.R
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserCommandActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource {
    private var layoutResourceId: Int? = R.layout.activity_user_command
    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutRes) {
            this.layoutResourceId = layoutRes
        }
    

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override val size: Int get() = 2131364145

    override fun switToolbar(): Int = 2131365471

    override val count: Int get() = R.navigation.nav_user_command

    /**
     * getBundleExtra gives null when the intent has no "data" bundle, so the flow then starts
     * without arguments.
     */
    override val extras: Bundle? get() = this.intent.getBundleExtra("data")
}

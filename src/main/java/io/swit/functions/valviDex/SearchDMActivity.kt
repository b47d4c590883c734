/*
 * Activity that inflates activity_search_dm and gives BaseNavigation its toolbar id, the
 * nav_host_search_dm id through size, and an overlay id, while holding view models for the view
 * flow and the valviDex list.
 */
package io.swit.functions.valviDex

import io.swit.R
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchDMActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost {
    override var layoutResource: Int? = R.layout.activity_search_dm

    override fun switToolbar(): Int = R.id.swit_toolbar

    override val size: Int
        get() = R.id.nav_host_search_dm

    val overlayId: Int
        get() = R.id.handOverLay

    /**
     * Koin's viewModel delegate is lazy, so the instance is created only when first read.
     */
    private val flowViewModel by viewModel<ViewFlowViewModel>()

    private val valviDexListViewModel by viewModel<ValviDexListViewModel>()
}

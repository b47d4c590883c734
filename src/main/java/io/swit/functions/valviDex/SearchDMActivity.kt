package io.swit.functions.valviDex

import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.common.interfaces.ToolbarHost
import io.swit.g.d.ViewIdProvider
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the DM search screens, with the toolbar, nav host and overlay views supplied by id.
 */
class SearchDMActivity : BaseActivity(), ToolbarHost, ViewIdProvider {
    override val layoutRes: Int? = R.layout.activity_search_dm

    override val toolbarId: Int
        get() = R.id.swit_toolbar

    override val navHostId: Int
        get() = R.id.nav_host_search_dm

    override val overlayId: Int
        get() = R.id.handOverLay

    /**
     * The view model is created in this activity's scope so the hosted search fragments can share
     * it.
     */
    private val flowViewModel by viewModel<ViewFlowViewModel>()

    private val valviDexListViewModel by viewModel<ValviDexListViewModel>()
}

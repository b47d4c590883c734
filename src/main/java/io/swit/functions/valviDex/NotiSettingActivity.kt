/*
 * Activity that inflates activity_noti_setting and gives BaseNavigation its toolbar id, the
 * nav_host_noti_setting id through size, and an overlay id, while holding view models for the user
 * notification setting and the view flow.
 */
package io.swit.functions.valviDex

import io.swit.R
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.UserNotiSettingViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotiSettingActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost {
    override var layoutResource: Int? = R.layout.activity_noti_setting

    override fun switToolbar(): Int = R.id.swit_toolbar

    override val size: Int
        get() = R.id.nav_host_noti_setting

    val overlayId: Int
        get() = R.id.handOverLay

    /**
     * Koin's viewModel delegate is lazy, so the instance is created only when first read.
     */
    private val userNotiSettingViewModel by viewModel<UserNotiSettingViewModel>()

    private val flowViewModel by viewModel<ViewFlowViewModel>()

}

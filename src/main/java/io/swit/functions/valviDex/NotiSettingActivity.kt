package io.swit.functions.valviDex

import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.common.interfaces.ToolbarHost
import io.swit.g.d.ViewIdProvider
import io.swit.viewmodels.UserNotiSettingViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the notification settings screens, with the toolbar, nav host and overlay views supplied
 * by id.
 */
class NotiSettingActivity : BaseActivity(), ToolbarHost, ViewIdProvider {
    override val layoutRes: Int? = R.layout.activity_noti_setting

    override val toolbarId: Int
        get() = R.id.swit_toolbar

    override val navHostId: Int
        get() = R.id.nav_host_noti_setting

    override val overlayId: Int
        get() = R.id.handOverLay

    /**
     * The view model is created in this activity's scope so the settings fragments can share the
     * same instance.
     */
    private val userNotiSettingViewModel by viewModel<UserNotiSettingViewModel>()

    private val flowViewModel by viewModel<ViewFlowViewModel>()

}

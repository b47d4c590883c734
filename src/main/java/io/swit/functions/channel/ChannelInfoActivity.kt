/*
 * Hosts the channel info navigation flow. It supplies the layout, nav host and graph, the launch
 * bundle read from the intent's "data" extra, and the toolbar id, plus the broadcast receivers it
 * hands over through its receivers list.
 */
package io.swit.functions.channel
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.ChannelInfoViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel

/**
 * チャンネル情報画面
 */
class ChannelInfoActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost, ReceiverRegistry {

    /**
     * Layout inflated for this screen; it must contain the nav host and the toolbar ids given
     * below.
     */
    override var layoutResource: Int? = R.layout.activity_channel_info_view_flow

    /**
     * チャンネルViewModel
     */
    private val channelViewModel: ChannelViewModel by lazy {
        // Each view model is resolved on first access, with no qualifier and no parameters.
        this.getViewModel(ChannelViewModel::class, null, null)
    }

    /**
     * ユーザーViewModel
     */
    private val userViewModel: UserViewModel by lazy {
        this.getViewModel(UserViewModel::class, null, null)
    }

    /**
     * ViewFlow ViewModel
     */
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }

    /**
     * チャンネル情報ViewModel
     */
    private val channelInfoViewModel: ChannelInfoViewModel by lazy {
        this.getViewModel(ChannelInfoViewModel::class, null, null)
    }

    /**
     * ReceiverList
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        // Holds a single receiver, built with this activity, that is paired with a filter for the
        // LEAVE_AND_DELETE action.
        val respond = arrayListOf<Pair<BroadcastReceiver, IntentFilter>>()
        val close = Pair(ChannelInfoCloseReceiver(this), IntentFilter().apply {
            addAction("LEAVE_AND_DELETE")
        })
        respond.add(close)
        // The list is built once and the same instance is returned on every read.
        return@lazy respond
    }

    /**
     * ナビゲーションホストとナビゲーショングラフ
     */
    override val size: Int = R.id.nav_host_fragment_channel
    /**
     * size carries the nav host fragment id and count carries the navigation graph. extras is read
     * from the intent on every access and is null when no "data" bundle was sent, as
     * OpenUserCommandAction sends one.
     */
    override val count: Int = R.navigation.channel

    /**
     * 起動パラメータ
     */
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    /**
     * toolbar
     */
    override fun switToolbar(): Int = R.id.view_flow_toolbar
}

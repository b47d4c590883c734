/*
 * Hosts the chat screen as a navigation activity. It supplies its layout resource, its toolbar and
 * title view IDs, and the "data" bundle from the launching intent as arguments. It also supplies
 * one broadcast receiver paired with a filter for the LEAVE_AND_DELETE action. The base class and
 * the implemented callback interfaces read these members. This class itself never registers the
 * receiver.
 */
package io.swit.functions.channel.chat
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
import io.swit.viewmodels.ViewFlowViewModel

class ChatMailActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost,
    ReceiverRegistry {
    /**
     * Each read returns the same lazily built list, so the same receiver and filter pair is handed
     * out every time.
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> get() = broadcastReceivers

    private val broadcastReceivers by lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>(Pair(ChatMailReceiver(this),
            IntentFilter().also { it.addAction("LEAVE_AND_DELETE") }))
    }

    override fun switToolbar(): Int = R.id.toolbar
    override val count: Int get() = 2131820560

    override val size: Int get() = R.id.title

    

    private val viewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }

    /**
     * Backed by the private arguments field, which starts as the chat activity layout; a value set
     * here, including null, is what later reads return.
     */
    override var layoutResource: Int?
        get() = this.run { arguments }
        set(integer) = this.run { arguments = integer }

    /**
     * Null when the launching intent carries no bundle under "data".
     */
    override val extras: Bundle? get() = this.intent.getBundleExtra("data")

    private var arguments: Int? = R.layout.activity_chat
}

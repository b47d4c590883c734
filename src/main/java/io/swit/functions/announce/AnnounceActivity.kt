/*
 * Hosts the announcement navigation graph and closes itself when the channel it shows goes away. A
 * channel event listener is added to the app-wide handler in onCreate and removed in onDestroy, so
 * it can only react while the activity exists. The overrides give the base class its layout,
 * toolbar, nav host and nav graph ids, plus the "data" bundle from the launching intent.
 */
package io.swit.functions.announce

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.core.AppContainer
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.User
import io.swit.functions.main.HomeContainerFragment
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import app.ui.callbacks.ArgumentsSource
import io.swit.util.ViewUtils
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnounceActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost, ArgumentsSource {

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val chatViewModel by viewModel<ChatViewModel>()
    private val userViewModel by viewModel<UserViewModel>()

    override var layoutResource: Int? = R.layout.activity_announce

    /**
     * Because && binds tighter than ||, a leave counts only when the current user left, while a
     * delete counts whoever sent it; for example ("channelDelete", chID, otherUser) passes.
     */
    private val channelEventListener: (type: String, chID: String, userID: String) -> Unit = { type, chID, userID ->
        // handle channel leave or delete of the shown channel
        if (type == "channelLeave" && User.currentUserID == userID ||
            type == "channelDelete"
        ) {
            val viewFlow = viewFlowViewModel.channelViewFlow.value
            // A null view flow never equals chID, so nothing happens when no channel is shown.
            if (viewFlow?.chID == chID) {
                if (Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == HomeContainerFragment::class.java.simpleName) {
                    // finish is deferred until the activity is resumed, so an event that arrives
                    // while it is paused closes it on return.
                    lifecycleScope.launchWhenResumed { finish() }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.addListener(AppContainer.getInstance().channelEventHandler().channelLeaveListeners(), channelEventListener)
    }

    override fun onDestroy() {
        // This removes the same lambda instance held in the field, which is the one onCreate
        // registered.
        AppContainer.getInstance().channelEventHandler().channelLeaveListeners().remove(channelEventListener)
        super.onDestroy()
    }


    override val extras: Bundle? get() = intent.getBundleExtra("data")
    override fun switToolbar() = R.id.swit_toolbar
    override val size: Int get() = R.id.nav_host_announce
    override val count: Int get() = R.navigation.nav_announce
    fun getOverlayId() = R.id.handOverLay
}

package io.swit.functions.announce

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.app.AppContainer
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.User
import io.swit.functions.main.HomeContainerFragment
import io.swit.ui.contract.LayoutProvider
import io.swit.common.interfaces.ToolbarHost
import io.swit.ui.contract.ViewIdProvider
import io.swit.util.addObserver
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnounceActivity : BaseActivity(), ToolbarHost, LayoutProvider, ViewIdProvider {

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val chatViewModel by viewModel<ChatViewModel>()
    private val userViewModel by viewModel<UserViewModel>()

    private var layoutId: Int? = R.layout.activity_announce
    override fun getLayoutId(): Int? = layoutId

    /**
     * Fires for every channel event; a leave counts only when the current user left, while a
     * delete counts whoever sent it.
     */
    private val channelEventListener: (type: String, chID: String, userID: String) -> Unit = { type, chID, userID ->
        // handle channel leave or delete of the shown channel
        if (type == "channelLeave" && User.currentUserID == userID ||
            type == "channelDelete"
        ) {
            val viewFlow = viewFlowViewModel.viewFlowLiveData.value
            // Events for any other channel, or before the view flow has a value, leave this screen
            // open.
            if (viewFlow?.chID == chID) {
                // The activity closes only when the last navigation tag stored in preferences is
                // the home container fragment.
                if (Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == HomeContainerFragment::class.java.simpleName) {
                    // Deferred until resumed, so an event that arrives while the activity is in
                    // the background closes it on return.
                    lifecycleScope.launchWhenResumed { finish() }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same lambda instance is registered here and removed in onDestroy, so the property
        // must stay a single val.
        addObserver(AppContainer.getInstance().eventHub().channelEventListeners(), channelEventListener)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the hub stops calling into a destroyed activity.
        AppContainer.getInstance().eventHub().channelEventListeners().remove(channelEventListener)
        super.onDestroy()
    }


    override fun getDataBundle(): Bundle? = intent.getBundleExtra("data")
    override fun getToolbarId() = R.id.swit_toolbar
    override fun getContainerId() = R.id.nav_host_announce
    override fun getNavGraphId() = R.navigation.nav_announce
    override fun getOverlayId() = R.id.handOverLay
}

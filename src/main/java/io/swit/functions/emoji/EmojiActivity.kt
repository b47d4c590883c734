/*
 * Hosts the emoji picker and closes it when the conversation it serves goes away. onCreate
 * registers three listeners with event handlers taken from AppContainer, and onDestroy removes the
 * same lambda objects again. Each listener compares the incoming event with the channel or project
 * view flow held by ViewFlowViewModel. On a match it calls finish, deferred until the lifecycle is
 * at least started.
 */
package io.swit.functions.emoji

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.User
import io.swit.core.AppContainer
import io.swit.functions.main.HomeContainerFragment
import io.swit.util.ViewUtils
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmojiActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost {

    override var layoutResource: Int? = R.layout.activity_emoji

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener properties are declared further down but are set up during construction, so
        // they already hold their lambdas when onCreate runs.
        ViewUtils.addListener(AppContainer.getInstance().channelEventHandler().channelLeaveListeners(), channelLeaveListener)
        ViewUtils.addListener(AppContainer.getInstance().messageEventHandler().messageDeleteListeners(), messageDeletedListener)
        ViewUtils.addListener(AppContainer.getInstance().projectEventHandler().projectLeaveListeners(), projectLeaveListener)
    }

    override fun onDestroy() {
        // Removal passes the same val instances that were registered, so the handlers stop calling
        // into this destroyed activity.
        AppContainer.getInstance().channelEventHandler().channelLeaveListeners().remove(channelLeaveListener)
        AppContainer.getInstance().messageEventHandler().messageDeleteListeners().remove(messageDeletedListener)
        AppContainer.getInstance().projectEventHandler().projectLeaveListeners().remove(projectLeaveListener)
        super.onDestroy()
    }

    override fun switToolbar(): Int = R.id.swit_toolbar

    override val size: Int = R.id.nav_emoji_host

    val overlayId = R.id.handOverLay

    // Reacts when the current user leaves, or someone deletes, the channel of the shown view flow
    private val channelLeaveListener: (String, String, String) -> Unit = { type: String, chID: String, userID: String ->
        if ((type == "channelLeave" && User.currentUserID == userID) || type == "channelDelete") {
            viewFlowViewModel.channelViewFlow.value?.let {
                // Closes only when the event names the shown channel and the last recorded
                // navigation tag is HomeContainerFragment's simple class name.
                if (it.chID == chID && Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == HomeContainerFragment::class.java.simpleName) {
                    // launchWhenStarted holds the finish back while the activity is stopped and
                    // runs it once the activity is started again.
                    lifecycleScope.launchWhenStarted { finish() }
                }
            }
        }
    }

    /**
     * Closes when the deleted message is the one the channel view flow points at; unlike the other
     * two listeners, it does not check the navigation tag.
     */
    private val messageDeletedListener: (String) -> Unit = { msgID: String ->
        viewFlowViewModel.channelViewFlow.value?.let {
            if (it.msgID == msgID) {
                lifecycleScope.launchWhenStarted { finish() }
            }
        }
    }

    /**
     * Mirrors the channel listener: a projectLeave counts only for the current user, while a
     * projectDelete counts for anyone.
     */
    private val projectLeaveListener: (String, String, String) -> Unit = { type: String, prjID: String, userID: String ->
        if ((type == "projectLeave" && User.currentUserID == userID) || type == "projectDelete") {
            viewFlowViewModel.projectViewFlow.value?.let {
                if (it.prjID == prjID && Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == HomeContainerFragment::class.java.simpleName) {
                    lifecycleScope.launchWhenStarted { finish() }
                }
            }
        }
    }

}

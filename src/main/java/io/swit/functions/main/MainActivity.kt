package io.swit.functions.main

import android.content.Intent
import android.os.Bundle
import app.notification.util.parseViewFlow
import io.swit.R
import io.swit.functions.authentication.LockScreenActivity
import app.ui.callbacks.LayoutHost

/**
 * The signed-in shell: hosts nav_main, whose start destination is [MainFragment] with the bottom
 * navigation. Started with the "data" extras bundle by NavigateToMainAction and ViewFlow.
 */
class MainActivity : LockScreenActivity(), LayoutHost {

    override var layoutResource: Int? = R.layout.activity_main

    override val size: Int
        get() = R.id.topSyncProgressLayout

    /**
     * Opens the chat [chID] over the main screen (nav_main); [args] are the chat screen's
     * arguments (chID, is_channel, viewFlowType, intentData). A channel (non-empty [wsID]) also
     * becomes the current channel view flow.
     */
    fun openChannel(wsID: String, chID: String, args: Bundle) {
        if (wsID.isNotEmpty()) {
            viewFlowViewModelOf().updatetViewFlow(2, wsID = wsID, chID = chID)
        }
        navController?.navigate(R.id.chat_fragment, args)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // ViewFlow restarts this activity with SINGLE_TOP and new "data"; keep it for the screens.
        setIntent(intent)
        // A view flow in the "data" bundle (ViewFlow.launchWithFlow, e.g. a tapped notification) is
        // stored and its screen opened, as NotificationActivity does.
        intent.getBundleExtra("data")?.let { parseViewFlow(it, this) }?.let { vf ->
            viewFlowViewModelOf().updatetViewFlow(vf.entity)
            vf.openView(navController)
        }
    }
}

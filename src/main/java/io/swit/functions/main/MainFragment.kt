package io.swit.functions.main

import android.os.Bundle
import android.view.View
import com.google.android.gms.tasks.Task
import app.socket.SocketManager
import io.swit.R
import io.swit.base.abstracts.WithBottomNavFragment
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import navhost.NavHost
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Start destination of MainActivity: the bottom navigation (R.id.nav_view) over the
 * mainnav_navigation graph in R.id.navigation_host_fragment. The first tab is Home.
 */
class MainFragment : WithBottomNavFragment(), NavHost {

    override var layoutResource: Int? = R.layout.fragment_main

    val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    val companyViewModel: CompanyViewModel by sharedViewModel()
    @get:JvmName("emojiViewModelLazy")
    private val emojiViewModel: EmojiViewModel by sharedViewModel()
    private val userViewModel: UserViewModel by sharedViewModel()

    /** The socket connection of the signed-in session while this screen has a view. */
    var primaryController: SocketManager? = null
        private set

    fun getEmojiViewModel(): EmojiViewModel = emojiViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryController = SocketManager.get()
        if (savedInstanceState == null) {
            // Back from a screen over this one (a chat in nav_main) rebuilds the view on the tab it showed.
            selectNavItem(getNavController()?.currentDestination?.id ?: R.id.navigation_home)
        }
        refresh()
        // The standard emojis are stored from the app's emoji_list.json for the emoji sheets.
        viewLifecycleOwner.lifecycleScope.launch { initLocalEmojiCoroutine(this@MainFragment) }
    }

    override fun onDestroyView() {
        primaryController = null
        super.onDestroyView()
    }

    /** Loads the workspaces; none leads the channel and project tabs to the empty-workspace screen. */
    override fun refresh() {
        workspaceViewModel.requestWorkspaces(
            WorkspacesLoadedCallback(this, {
                ChannelEmptyWorkspaceCallback(this).invoke()
                ProjectEmptyWorkspaceCallback(this).invoke()
            }, { RegisterPushTokenCallback(this).invoke() })
        )
    }

    /** Sends the device's push token to the server once Firebase hands it over. */
    fun onFcmTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            task.result?.let { userViewModel.createFcmToken(it) }
        }
    }

    /** Runs [block] in this fragment's scope and hands its result to [onResult] on the main thread. */
    fun <T> launchSafely(block: suspend CoroutineScope.() -> T, onResult: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            onResult(block())
        }
    }

    /** Makes the child NavHostFragment available before it is looked up. */
    override fun onAccept() {
        childFragmentManager.executePendingTransactions()
    }

    /** The bottom bar is shown whenever the host touches it. */
    override fun onReject() {
        view?.findViewById<View>(R.id.nav_view)?.visibility = View.VISIBLE
    }
}

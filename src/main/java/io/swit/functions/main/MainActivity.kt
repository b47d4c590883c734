package io.swit.functions.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding2.UserListObserver
import app.dialog.ViewFlow
import app.notification.util.parseViewFlow
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.functions.authentication.LockScreenActivity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserCommandData
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserViewModel
import app.ui.callbacks.LayoutHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.launchDelayed

/**
 * The signed-in shell: hosts nav_main, whose start destination is [MainFragment] with the bottom
 * navigation. Started with the "data" extras bundle by NavigateToMainAction and ViewFlow.
 */
class MainActivity : LockScreenActivity(), LayoutHost {

    override var layoutResource: Int? = R.layout.activity_main

    override val size: Int
        get() = R.id.topSyncProgressLayout

    private val userViewModel: UserViewModel by viewModel()
    private val userCommandViewModel: UserCommandViewModel by viewModel()
    private val accountUserViewModel: AccountUserViewModel by viewModel()

    /** The workspace whose users and commands were requested last, and its stored users. */
    private var selectedWsID: String? = null
    private var usersLiveData: LiveData<ResultState<List<User>>>? = null

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)
        // On each workspace change (the channel view flow's workspace) its users and commands are
        // requested and its stored users fill the user map, as NotificationActivity does.
        viewFlowViewModelOf().getViewFlowByType(2).observe(this) { vf ->
            if (vf != null && vf.wsID.isNotEmpty() && vf.wsID != selectedWsID) {
                selectedWsID = vf.wsID
                userViewModel.requestAllUsersInWorkspace(vf.wsID, 5)
                userCommandViewModel.loadRemote(UserCommandData(vf.wsID), null)
                usersLiveData?.removeObservers(this)
                usersLiveData = userViewModel.getLocalAll(vf).also { it.observe(this, UserListObserver(this)) }
            }
        }
        accountUserViewModel.getAccountUsers().observe(this) { users ->
            AccountUserViewModel.updateMap(users.map { it.userID to SimpleAccountUser.toSimpleAccountUser(it) }.toMap())
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        }
        // The company's users are requested when none are stored, as ContentActivity does.
        launchDelayed(0L) {
            if (accountUserViewModel.getAllUserByCompany().isNullOrEmpty()) accountUserViewModel.requestAllUsersInCompany()
        }
        intent.data?.let { if (it.host == Const.COMMON.LINK.LOGIN_TOKEN) signInWithToken(it) }
    }

    /**
     * The web login's link (LoginWebViewClient: companyapp://user.login?token=...): the token is
     * exchanged for the user's session, which is saved, and the main screen opens signed in.
     */
    private fun signInWithToken(uri: Uri) {
        val key = uri.getQueryParameter("token") ?: return
        userViewModel.requestTokenForUser(key) { token ->
            token?.let {
                runOnUiThread(SaveAccountAction(it, { _, _ -> ViewFlow.refreshUserSession() }, false, uri))
            }
        }
    }

    /**
     * Opens the chat [chID] over the main screen (nav_main); [args] are the chat screen's
     * arguments (chID, is_channel, viewFlowType, intentData). A channel (non-empty [wsID]) also
     * becomes the current view flow of the type its callers pass (5).
     */
    fun openChannel(wsID: String, chID: String, args: Bundle) {
        if (wsID.isNotEmpty()) {
            viewFlowViewModelOf().updatetViewFlow(args.getInt("viewFlowType", 5), wsID = wsID, chID = chID)
        }
        navController?.navigate(R.id.chat_fragment, args)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // ViewFlow restarts this activity with SINGLE_TOP and new "data"; keep it for the screens.
        setIntent(intent)
        intent.data?.let { if (it.host == Const.COMMON.LINK.LOGIN_TOKEN) signInWithToken(it) }
        // A view flow in the "data" bundle (ViewFlow.launchWithFlow) is stored. A tapped result or
        // link (not a notification) that changes the channel or DM selects that tab, whose
        // screen opens the stored flow; otherwise the flow's screen opens over this one.
        val data = intent.getBundleExtra("data") ?: return
        parseViewFlow(data, this)?.let { vf ->
            viewFlowViewModelOf().updatetViewFlow(vf.entity)
            val main = navHostFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
            when {
                data.getBoolean("isNotification") || main == null -> vf.openView(navController)
                data.containsKey(Const.BUNDLE.KEY.CHANGE_CHANNEL) -> main.refreshSelection(R.id.navigation_home, RemoveChangeChannelExtra(data))
                data.containsKey(Const.BUNDLE.KEY.CHANGE_VALVIDEX) -> main.refreshSelection(R.id.navigation_dm, RemoveChangeValviDexExtra(data))
                else -> vf.openView(navController)
            }
        }
    }
}

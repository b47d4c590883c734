package io.swit.functions.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.binding2.UserListObserver
import app.database.converter.TypeTokens
import app.dialog.ViewFlow
import app.notification.util.parseViewFlow
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.authentication.LockScreenActivity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserCommandData
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserViewModel
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.launchDelayed

/**
 * The signed-in shell: hosts nav_main, whose start destination is [MainFragment] with the bottom
 * navigation. Started with the "data" extras bundle by NavigateToMainAction and ViewFlow. The
 * screens over it have its toolbar (R.id.toolbar) as action bar, for their title and menu, as
 * TaskDetailActivity's do.
 */
class MainActivity : LockScreenActivity(), LayoutHost, ToolbarSwitcher {

    override var layoutResource: Int? = R.layout.activity_main

    override val size: Int
        get() = R.id.topSyncProgressLayout

    override fun switToolbar(): Int = R.id.toolbar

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
        viewFlowViewModelOf().getViewFlowByType(Const.VIEW_FLOW_TYPE.CHANNEL).observe(this) { vf ->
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
            viewFlowViewModelOf().updatetViewFlow(args.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.NOTIFICATION), wsID = wsID, chID = chID)
        }
        navController?.navigate(R.id.chat_fragment, args)
    }

    // The main screen's tabs have their own toolbars: the action bar is hidden on the main screen
    // and shown on the screens over it (each screen still hides toolbar_wrapper as BaseFragment says).
    override fun onDestinationChanged(destination: NavDestination, controller: NavController?, arguments: Bundle?) {
        findViewById<View>(R.id.toolbar).visibility =
            if (destination.id in arrayOf(R.id.mainFragment, R.id.WorkspaceMainFragment)) View.GONE else View.VISIBLE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // ViewFlow starts this activity with CLEAR_TOP and SINGLE_TOP: the running one (the screens
        // above it closed) gets the new "data" here; keep it for the screens.
        setIntent(intent)
        intent.data?.let { if (it.host == Const.COMMON.LINK.LOGIN_TOKEN) signInWithToken(it) }
        // A view flow in the "data" bundle (ViewFlow.launchWithFlow) is stored; one of no link type
        // (a joined or created channel: browse, CreateChannelResultHandler, ...) as its "update"
        // holds it. A tapped result or link (not a notification) that changes the channel or DM
        // selects that tab, whose screen opens the stored flow (ChannelNavFragment: its chat, for
        // "open_channel_detail"); otherwise the flow's screen opens over this one.
        val data = intent.getBundleExtra("data") ?: return
        val vf = parseViewFlow(data, this)
        val entity = vf?.entity ?: data.getString("update")?.let { TypeTokens.baseRepo.fromJson(it, ViewFlowEntity::class.java) } ?: return
        viewFlowViewModelOf().updatetViewFlow(entity)
        val main = navHostFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
        when {
            data.getBoolean("isNotification") || main == null -> vf?.openView(navController)
            data.containsKey(Const.BUNDLE.KEY.CHANGE_CHANNEL) -> main.refreshSelection(R.id.navigation_home, RemoveChangeChannelExtra(data))
            data.containsKey(Const.BUNDLE.KEY.CHANGE_VALVIDEX) -> main.refreshSelection(R.id.navigation_dm, RemoveChangeValviDexExtra(data))
            else -> vf?.openView(navController)
        }
    }
}

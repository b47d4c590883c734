/*
 * Hosts the approval navigation screen, giving its base class the layout, nav host container id,
 * toolbar id, navigation graph and launch extras through the overridden members. During view setup
 * it observes account users, stores them in the shared static map and then broadcasts that users
 * are set. It loads emojis only while the shared emoji map is still empty. Each resume consumes a
 * one-shot deep-link target from preferences, and each destination change shows or hides the
 * divider.
 */
package io.swit.functions.approval
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.WithSocketConnectBaseNavigation
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.SimpleAccountUser
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ApprovalActivity : WithSocketConnectBaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    /**
     * Backing field for layoutResource, which is writable, so the layout can be swapped before the
     * base class inflates it.
     */
    private var layoutResId: Int? = R.layout.activity_navigation_approval
    /**
     * Each view model is resolved through Koin only on first access, not at construction.
     */
    private val accountUserViewModel: AccountUserViewModel by lazy { this.getViewModel<AccountUserViewModel>() }
    private val userViewModel: UserViewModel by lazy { this.getViewModel<UserViewModel>() }
    private val appViewModel: AppViewModel by lazy { this.getViewModel<AppViewModel>() }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel<ViewFlowViewModel>() }
    private val emojiViewModel: EmojiViewModel by lazy { this.getViewModel<EmojiViewModel>() }

    override var layoutResource: Int?
        get() = layoutResId
        set(value) { layoutResId = value }

    override val size: Int
        get() = R.id.nav_host_fragment_container
    override fun switToolbar(): Int = R.id.toolbar
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")
    /**
     * Kept so that any earlier emoji observation can be removed before a new LiveData is observed.
     */
    private var emojiLiveData: LiveData<List<Emoji>>? = null

    override val count: Int
        get() = R.navigation.nav_approval

    override fun initlView(bundle: Bundle?) {
        super.initlView(bundle)
        // Every emission rebuilds the whole map keyed by userID; if two users share an ID, toMap
        // keeps the later one.
        accountUserViewModel.getAccountUsers().observe(
            this,
            Observer { data ->
                val simpleAccountUsers = data.map { it.userID to SimpleAccountUser.toSimpleAccountUser(it) }.toMap()
                // 本地用戶資料儲存
                AccountUserViewModel.updateMap(simpleAccountUsers)
                // Sent only after updateMap, so receivers of this broadcast read the refreshed
                // map.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
            },
        )

        // Skips the emoji query when the shared map already holds entries.
        if (EmojiViewModel.Companion.emojiHashMap.isEmpty()) {
            emojiLiveData?.removeObservers(this)
            emojiLiveData = emojiViewModel.getEmojiLiveData("", "", 0L)

            emojiLiveData?.observe(
                this,
                Observer(ApprovalActivityListHandler(this)),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The route is read and then removed with a synchronous commit, so a stored target acts
        // only on the first resume that sees it.
        val sharedPreferences = getSharedPreferences("deep_link_route", MODE_PRIVATE)
        val targetView = sharedPreferences.getString("target_view", "")

        val editor = sharedPreferences.edit()
        editor.remove("target_view")
        editor.commit()

        // Only "goals" triggers a dialog; any other non-empty target is still cleared but
        // otherwise ignored.
        if (!targetView.isNullOrEmpty()) {
            if (targetView == "goals") {
                val alert = AlertDialogBuilder(this)
                alert.setTitle(R.string.not_install_goal)
                alert.setMessage(R.string.you_need_to_install_the_goal_module)
                alert.setPositiveButton(R.string.ok)
                alert.show()
            }
        }
    }

    /**
     * Runs on every navigation and looks up dividerView each time, so the current layout must
     * contain that id.
     */
    override fun onDestinationChanged(
        destination: NavDestination,
        controller: NavController?,
        bundle: Bundle?,
    ) {
        // The divider is hidden on these destinations
        findViewById<View>(R.id.dividerView).visibility =
            if (arrayOf(R.id.create_approval_four, R.id.approvalSetting).contains(destination.id)) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

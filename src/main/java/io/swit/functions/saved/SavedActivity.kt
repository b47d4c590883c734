/*
 * Hosts the saved-items screen: the overrides give the toolbar id, the navigation graph, the
 * container id, the layout and the arguments, which come from the "data" bundle extra. When the
 * view is set up, it does three things. It observes account users and rebuilds the shared map in
 * AccountUserViewModel, then announces the change with a local broadcast. It looks up the last
 * view flow for the "type" argument and, if one exists, observes the local users for it. If the
 * shared emoji map in EmojiViewModel is still empty, it starts observing emoji data.
 */
package io.swit.functions.saved
import app.di.getViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.SimpleAccountUser
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.SavedViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.utils.suspendLaunchWhenCreatedOnNullable

class SavedActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    override fun switToolbar(): Int = R.id.saved_toolbar
    /**
     * Despite the name, this returns the navigation graph resource hosted by the activity.
     */
    override val count: Int
        get() = R.navigation.nav_saved
    /**
     * Returns the id of the container view that hosts the navigation graph.
     */
    override val size: Int
        get() = R.id.activity_container
    /**
     * This is null when the launching intent carried no "data" bundle.
     */
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")
    override var layoutResource: Int? = R.layout.activity_saved

    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    private val savedViewModel: SavedViewModel by lazy { this.getViewModel(SavedViewModel::class, null, null) }
    private val accountUserViewModel: AccountUserViewModel by lazy { this.getViewModel(AccountUserViewModel::class, null, null) }
    private val userViewModel: UserViewModel by lazy { this.getViewModel(UserViewModel::class, null, null) }
    private val emojiViewModel: EmojiViewModel by lazy { this.getViewModel(EmojiViewModel::class, null, null) }
    /**
     * The reference is kept so that observers on an earlier emoji LiveData can be removed before a
     * new one replaces it.
     */
    private var emojiLiveData: LiveData<List<Emoji>>? = null

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)

        var accountLiveData = accountUserViewModel.getAccountUsers()
        accountLiveData.observe(this, Observer {
            // Each emission builds a fresh map keyed by userID, and toMap keeps the last user when
            // a userID repeats.
            val accountMap = it.map { user -> user.userID to SimpleAccountUser.toSimpleAccountUser(user) }.toMap()
            AccountUserViewModel.updateMap(accountMap)
            // The broadcast goes out after updateMap, so receivers that read the shared map see
            // the new entries.
            LocalBroadcastManager.getInstance(this@SavedActivity).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        })
        //user data
        val type = intent.getBundleExtra("data")?.getInt("type") ?: 0
        // The first lambda fetches the last view flow for type, which is 0 when the extra or key
        // is absent, and the second gets its result; a null result attaches no user observer.
        suspendLaunchWhenCreatedOnNullable({
            viewFlowViewModel.getNullableLastViewFlow(type)
        },{ viewEntity ->
            viewEntity?.let {
                userViewModel.getLocalAll(viewEntity).observe(this, Observer(UserListCallback(this)))
            }
        })
        //emoji setup
        if(EmojiViewModel.emojiHashMap.isEmpty()) {
            // Removing the old observers first keeps EmojiListCallback from being registered twice
            // on this activity.
            emojiLiveData?.removeObservers(this)
            emojiLiveData = emojiViewModel.getEmojiLiveData(timestamp = 0L)
            emojiLiveData?.observe(this, Observer(EmojiListCallback(this)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}

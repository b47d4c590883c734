/*
 * Hosts the task detail navigation graph and fills shared lookup data for its screens. On create
 * it mirrors account users into AccountUserViewModel's static map, loads local users for the task
 * in view-flow slot 3, and loads emojis when EmojiViewModel's static map is empty. The toolbar id,
 * the container id (via size), the graph (via count) and the launch extras are exposed through the
 * implemented interfaces. On resume it consumes a one-shot deep-link value, and on final destroy
 * it clears slot 3.
 */
package io.swit.functions.project.task.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.ToolbarSwitcher
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.abstracts.WithSocketConnectBaseNavigation
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.SimpleAccountUser
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.collectWithLifecycle

class TaskDetailActivity :
    WithSocketConnectBaseNavigation(),
    ToolbarSwitcher,
    ArgumentsSource,
    LayoutHost,
    ReceiverRegistry {
    override var layoutResource: Int? = R.layout.activity_task_detail


    private val userViewModel: UserViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val accountUserViewModel: AccountUserViewModel by viewModel()
    private val emojiViewModel : EmojiViewModel by viewModel()
    /**
     * Kept as a field so that an earlier emoji LiveData can have this activity's observers removed
     * before it is replaced.
     */
    private var emojiLiveData : LiveData<List<Emoji>>? = null

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)


    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every emission rebuilds the whole map keyed by userID; when two users share an ID, toMap
        // keeps the later one, so [A(id 1), B(id 1)] maps 1 to B.
        accountUserViewModel.getAccountUsers().observe(this, {
            AccountUserViewModel.updateMap(it.map { user -> user.userID to SimpleAccountUser.toSimpleAccountUser(user) }.toMap())

        })
        // Slot 3 holds the current task view flow. A null task skips loading users, so the list
        // observer is only attached when a task exists.
        // The view model is created here, on the main thread; the lookup below runs on IO.
        val viewFlowViewModel = viewFlowViewModel
        collectWithLifecycle(this, { viewFlowViewModel.getNullableLastViewFlow(3) }) { task ->
            if (task != null) {
                val userList = userViewModel.getLocalAll(task)
                // Each emission that carries a task observes a newly fetched local user list, and
                // UserListLoadHandler handles its results.
                userList.observe(this, Observer<ResultState<List<User>>>(UserListLoadHandler(this)))
            }
        }


        // Emojis are requested only while the shared static map is empty, so once it holds
        // entries, later creations of this activity skip the request.
        if (EmojiViewModel.emojiHashMap.isEmpty()) {
            emojiLiveData?.removeObservers(this)
            emojiLiveData = emojiViewModel.getEmojiLiveData(
                "", "", 0L)
            emojiLiveData?.observe(this, Observer(LaunchListCoroutineAction(this)))
        }
    }

    override fun switToolbar(): Int {
        return R.id.toolbar
    }

    /**
     * Returns the fragment container id; count below returns the navigation graph resource id.
     */
    override val size: Int
        get() = R.id.fragmentLayouts

    override val count: Int
        get() = R.navigation.nav_graph_task_detail

    /**
     * The bundle stored under "data" in the launching intent, or null when the intent carries
     * none.
     */
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    override fun onDestroy() {
        // Clears slot 3 before the activity is torn down for good, so the task from this screen is
        // not left behind as the last view flow.
        if (!isChangingConfigurations) {
            viewFlowViewModel.updatetViewFlow(3, null, null, null, null, null, null, "")
        }
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        (getSharedPreferences("deep_link_route", Context.MODE_PRIVATE)).apply {
            val value = getString("target_view", "")
            edit().remove("target_view").commit()

            // Any value other than exactly "goals" is still removed above but shows no dialog.
            if (!value.isNullOrEmpty() && value == "goals") {
                AlertDialogBuilder(this@TaskDetailActivity).apply {
                    setTitle(R.string.goals_dialog_title)
                    setMessage(R.string.Inaccessible_of_goals)
                    setPositiveButton(R.string.ok)
                    show()
                }
            }
        }
    }

    override fun onDestinationChanged(
        destination: NavDestination,
        controller: androidx.navigation.NavController?,
        arguments: Bundle?
    ) {
        // Hides the divider only on taskTypeDestination; every other destination shows it.
        dividerView.visibility = if (destination.id in arrayOf(R.id.taskTypeDestination,
            )) View.GONE else View.VISIBLE
    }

    /**
     * Lazy, so the receiver and its filter for the LEAVE_AND_DELETE action are built once, and
     * every read of receivers returns that same one-element list.
     */
    private val broadcastReceiversDelegate = lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>(
            TaskDetailCloseReceiver(this).let { receiver ->
                val broadcastFilter = IntentFilter().apply {
                    addAction("LEAVE_AND_DELETE")
                }
                receiver to broadcastFilter
            })
    }

    override val receivers get() = broadcastReceiversDelegate.value

}

// View lookups that the kotlin-android-extensions plugin generated for activity_task_detail
private val android.app.Activity.dividerView get() = findViewById<View>(R.id.dividerView)

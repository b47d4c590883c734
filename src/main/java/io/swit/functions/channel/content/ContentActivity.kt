/*
 * Hosts the content screen for a channel or DM. On create it keeps the shared user and
 * account-user maps filled from observed data and broadcasts USER_SETTED after each refill. It
 * reads the last channel view flow and asks the server for users only when the local store is
 * empty, and it loads emojis if the shared map is empty. getMessages turns the launch intent into
 * five socket requests, and each request returns null parts when its conditions don't hold. The
 * flag set through setEnabled chooses which view flow is cleared when a ContentFragment is
 * destroyed.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.whenResumed
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.ToolbarSwitcher
import app.database.converter.TypeTokens
import app.dialog.JobRegistry
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.WithSocketConnectBaseNavigation
import io.swit.base.consts.Const
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.socket.SocketManager.PendingMessages
import app.socket.SocketManager.PendingMessages.PendingMessage
import util.launchDelayed

class ContentActivity : WithSocketConnectBaseNavigation(), ToolbarSwitcher,
    ArgumentsSource, ReceiverRegistry, PendingMessages {
    /**
     * Starts as the content layout; layoutResource reads and replaces it.
     */
    private var layoutRes: Int? = R.layout.activity_content
    private var emojiLiveData: LiveData<List<Emoji>>? = null
    private val viewFlowViewModel by lazy { getViewModel<ViewFlowViewModel>() }
    private val ideaViewModel by lazy { getViewModel<IdeaViewModel>() }
    private val userViewModel by lazy { getViewModel<UserViewModel>() }
    private val accountUserViewModel by lazy { getViewModel<AccountUserViewModel>() }
    private val emojiViewModel by lazy { getViewModel<EmojiViewModel>() }

    /**
     * True clears the CHANNEL view flow and false the DM one in onDestroyFragment; only setEnabled
     * changes it.
     */
    private var isEnabled = true

    /**
     * Built lazily on first access, so `this` is passed only once the activity exists; each
     * receiver is paired with a filter for exactly one action.
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        arrayListOf(
            Pair(ContentActivityReceiver(this), IntentFilter().apply {
                addAction("DELETE_IDEA")
            }),
            Pair(ContentActivityChannelReceiver(this), IntentFilter().apply {
                addAction("LEAVE_AND_DELETE")
            })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission rebuilds the shared map keyed by userID; if two account users share an ID,
        // toMap keeps the later one.
        accountUserViewModel.getAccountUsers().observe(this, Observer {
            AccountUserViewModel.updateMap(it.map { accountUser ->
                Pair(
                    accountUser.userID,
                    SimpleAccountUser.toSimpleAccountUser(accountUser)
                )
            }.toMap())
            // Sent after the map is replaced, so listeners that react to it read the new entries.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        })

        launchDelayed(0L) {
            val viewFlow =
                viewFlowViewModel.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL)
            // Holds whether the local store is empty, not the users; with no view flow the lookup
            // uses an empty workspace ID.
            val users = userViewModel.getAllUsersByWsID(viewFlow?.wsID ?: "").isNullOrEmpty()
            val accountUsers = accountUserViewModel.getAllUserByCompany().isNullOrEmpty()
            // Runs the block once the activity's lifecycle allows it
            whenResumed {
                // Without a last channel view flow nothing is observed or requested.
                viewFlow ?: return@whenResumed
                userViewModel.getLocalAll(viewFlow).observe(this@ContentActivity, Observer {
                    if (it is ResultState.OnSuccess) {
                        // Only a success result refreshes the map; other states are ignored, and
                        // with duplicate IDs associate keeps the last user.
                        UserViewModel.updateMap(it.response.associate { user ->
                            Pair(
                                user.userID,
                                SimpleUser.toSimpleUser(user)
                            )
                        })
                        LocalBroadcastManager.getInstance(this@ContentActivity)
                            .sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
                    }
                })
                // Each server fetch runs only if its local store was empty when checked above, so
                // a populated cache is never refetched here.
                if (users) userViewModel.requestAllUsersInWorkspace(viewFlow.wsID)
                if (accountUsers) accountUserViewModel.requestAllUsersInCompany()
            }
        }
        // The emoji map is shared, so emojis are loaded once per process; a timestamp of 0
        // asks for the full list. Any earlier observer is removed first so a reload does not add a
        // second callback.
        if (EmojiViewModel.emojiHashMap.isEmpty()) {
            emojiLiveData?.removeObservers(this)
            emojiLiveData = emojiViewModel.getEmojiLiveData(timestamp = 0L).apply {
                observe(
                    this@ContentActivity, Observer(EmojiListCallback(this@ContentActivity))
                )
            }
        }
    }

    /**
     * Reads the "data" bundle from the launch intent; null when the intent has none.
     */
    override val extras: Bundle? get() = intent.getBundleExtra("data")

    override val size: Int get() = R.id.toolbar

    override val count: Int get() = 2131820554

    /**
     * Only affects the view flow cleared on the next ContentFragment destroy.
     */
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Other fragments skip the update, but all reach super; the view flow reset to an empty
     * current runs as an IO job, not on this thread.
     */
    override fun onDestroyFragment(fragment: BaseFragment) {
        if (fragment is ContentFragment) {
            JobRegistry.launchIoJob {
                viewFlowViewModel.updateViewFlow(
                    if (isEnabled) Const.VIEW_FLOW_TYPE.CHANNEL
                    else Const.VIEW_FLOW_TYPE.DM, current = ""
                )
            }
        }
        super.onDestroyFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        // The stored deep-link target is read and then removed, so it triggers at most one dialog.
        val sharedPrefs = getSharedPreferences("deep_link_route", Context.MODE_PRIVATE)
        val scrollTo = sharedPrefs.getString("target_view", "")
        val editor = sharedPrefs.edit()
        editor?.remove("target_view")
        // commit writes synchronously, so the removal is stored before the dialog appears.
        editor.commit()
        // Only the "goals" target shows the notice; any other stored target is discarded without
        // effect.
        if (!scrollTo.isNullOrEmpty() && scrollTo == "goals")
            AlertDialogBuilder(this).apply {
                setTitle(R.string.common_goal)
                setMessage(R.string.deep_link_is_not_available)
                setPositiveButton(R.string.all_ok_done_button_text)
                show()
            }

    }

    /**
     * Returns the content toolbar ID, while size returns the generic toolbar ID.
     */
    override fun switToolbar(): Int = R.id.tbContent

    override var layoutResource: Int?
        get() = layoutRes
        set(newLayout) {
            layoutRes = newLayout
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * wsDomain and chID are read from the intent's own extras first and then from the bundle,
     * while the other values come only from the bundle. The defaults apply only when the bundle is
     * absent, because Bundle.getInt gives 0 and getBoolean gives false for missing keys. Example:
     * with no bundle, viewFlowType is CHANNEL, isComment is false, is_channel is true and callFrom
     * is empty.
     */
    override fun getMessages(): ArrayList<PendingMessage> {
        val data = intent.getBundleExtra("data")
        val viewFlowType = data?.getInt("viewFlowType") ?: Const.VIEW_FLOW_TYPE.CHANNEL
        val wsDomain = intent.getStringExtra("wsDomain") ?:
                data?.getString("wsDomain") ?: ""
        val chID = intent.getStringExtra("chID") ?: data?.getString("chID") ?: ""
        val msgID = data?.getString("msgID") ?: ""
        val isComment = data?.getBoolean("isComment") ?: false
        val isChannel = data?.getBoolean("is_channel") ?: true
        val callFrom = data?.getString("callFrom") ?: ""

        // With the no-bundle defaults, the three join/init requests yield null payloads because
        // isComment is false. IdeationRequest yields an init payload with an empty ch_id plus a
        // leave option, and ChannelReadRequest yields an ideaRead payload.
        return arrayListOf(
            MessageInitRequest(viewFlowType, chID, isComment, isChannel),
            ContentRoomJoinRequest(viewFlowType, chID, isComment, isChannel),
            ContentJoinRequest(viewFlowType, chID, msgID, isComment, isChannel),
            IdeationRequest(isComment, callFrom, chID),
            ChannelReadRequest(isComment, callFrom, wsDomain, chID)
        )
    }

    /**
     * Gives a payload only for a non-DM type, a non-empty chID, comment mode and a channel; the
     * topic stays msg:service even when the payload is null.
     */
    class MessageInitRequest(
        val viewFlowType: Int,
        val chID: String,
        val isComment: Boolean,
        val isChannel: Boolean
    ) : PendingMessage {
        override fun getPayload(): JSONObject? {
            return if (viewFlowType != Const.VIEW_FLOW_TYPE.DM &&
                chID.isNotEmpty() && isComment && isChannel
            ) JSONObject(TypeTokens.gson.toJson(hashMapOf(
                "ch_id" to chID,
                "type" to "message",
                "sub_type" to "init",
                "version" to "0.1"
            )))
            else null
        }

        override fun getTopic(): String? = "msg:service"

        override fun getOptions(): JSONObject? = null
    }

    /**
     * Gives a payload only for a non-CHANNEL type, a non-empty chID, comment mode and a
     * non-channel; room and parent are both chID.
     */
    class ContentRoomJoinRequest(
        val viewFlowType: Int,
        val chID: String,
        val isComment: Boolean,
        val isChannel: Boolean
    ) : PendingMessage {
        override fun getPayload(): JSONObject? {
            return if (viewFlowType != Const.VIEW_FLOW_TYPE.CHANNEL &&
                chID.isNotEmpty() && isComment && !isChannel
            ) JSONObject(TypeTokens.gson.toJson(hashMapOf(
                "user_id" to User.getCurrentUserID(),
                "room_id" to chID,
                "parent_id" to chID,
                "sub_type" to "join",
                "type" to "contents",
                "version" to "0.1"
            )))
            else null
        }

        override fun getTopic(): String? = "contents:service"

        override fun getOptions(): JSONObject? = null
    }

    /**
     * Same conditions as the room join plus a non-empty msgID, so both requests can carry payloads
     * together, one with the chID as parent and one with the msgID.
     */
    class ContentJoinRequest(
        val viewFlowType: Int,
        val chID: String,
        val msgID: String,
        val isComment: Boolean,
        val isChannel: Boolean
    ) : PendingMessage {
        override fun getPayload(): JSONObject? {
            return if (viewFlowType != Const.VIEW_FLOW_TYPE.CHANNEL && chID.isNotEmpty()
                && msgID.isNotEmpty() && isComment && !isChannel
            ) JSONObject(TypeTokens.gson.toJson(hashMapOf(
                "user_id" to User.getCurrentUserID(),
                "room_id" to chID,
                "parent_id" to msgID,
                "sub_type" to "join",
                "type" to "contents",
                "version" to "0.1"
            )))
            else null
        }

        override fun getTopic(): String? = "contents:service"

        override fun getOptions(): JSONObject? = null
    }

    /**
     * Outside comment mode, and unless callFrom is "share", it gives an init payload and the
     * idea:service topic.
     */
    class IdeationRequest(
        val isComment: Boolean,
        val callFrom: String,
        val chID: String
    ) : PendingMessage {
        override fun getPayload(): JSONObject? {
            return if (!isComment && callFrom != "share") JSONObject(TypeTokens.gson.toJson(hashMapOf(
                "ch_id" to chID,
                "type" to "ideation",
                "sub_type" to "init",
                "version" to "0.1"
            )))
            else null
        }

        override fun getTopic(): String? = if (!isComment && callFrom != "share") "idea:service" else null

        /**
         * The leave message is also left out when callFrom is "ideas"; in that case init is still
         * sent but options are null.
         */
        override fun getOptions(): JSONObject? = if (!isComment && callFrom !in arrayOf("ideas", "share")) JSONObject(
            TypeTokens.gson.toJson(hashMapOf(
                "ch_id" to chID,
                "type" to "ideation",
                "sub_type" to "leave",
                "version" to "0.1"
            ))
        ) else null
    }

    /**
     * Uses the same gate as IdeationRequest: outside comment mode and not from "share", it marks
     * the channel's ideas read on ch:service, with the workspace domain included.
     */
    class ChannelReadRequest(
        val isComment: Boolean,
        val callFrom: String,
        val wsDomain: String,
        val chID: String
    ) : PendingMessage {
        override fun getPayload(): JSONObject? {
            return if (!isComment && callFrom != "share") JSONObject(
                    TypeTokens.gson.toJson(hashMapOf(
                        "ws_domain" to wsDomain,
                        "ch_id" to chID,
                        "type" to "message",
                        "sub_type" to "ideaRead",
                        "version" to "0.1"
                    ))
                )
            else null
        }

        override fun getTopic(): String? = if (!isComment && callFrom != "share") "ch:service" else null

        override fun getOptions(): JSONObject? = null
    }
}

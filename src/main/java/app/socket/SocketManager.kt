/*
 * Owns one shared Socket.IO client and its connection life cycle, and builds the handlers that
 * pass socket events into injected view models. A connect request stores its result callback under
 * a caller key and cancels any running attempt. It then runs RefreshSocketCoroutine on a
 * one-thread dispatcher, and deliverPendingCallbacks later hands the outcome to every stored
 * callback and empties the map. The connecting, reconnecting and suspended flags are shared with
 * outside code through setters, and notifyConnected reads reconnecting to choose which listeners
 * hear about a new connection. Outgoing messages go through client, either at once or after a
 * delay on a Looper handler.
 */
package app.socket

import android.os.Handler
import android.os.Looper
import com.tramsun.libs.prefcompat.Pref
import io.socket.client.Socket
import io.socket.parser.Packet
import app.database.converter.TypeTokens
import app.extensions.addUnique
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TokenRepo
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.AttachmentsViewModel
import io.swit.viewmodels.ChannelInfoViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.MyTaskViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.NotificationViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailCheckListViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reached through Holder.get() as one shared instance; constructing it also builds every sync
 * handler below.
 */
class SocketManager : KoinComponent {
    /**
     * Koin injection is lazy, but the handler initializers below read .value, so creating this
     * manager resolves most of these view models at once.
     */
    private val companyViewModel: Lazy<CompanyViewModel> = inject()
    private val viewFlowViewModel: Lazy<ViewFlowViewModel> = inject()
    private val workspaceViewModel: Lazy<WorkspaceViewModel> = inject()
    private val joinedChannelViewModel: Lazy<JoinedChannelViewModel> = inject()
    private val channelViewModel: Lazy<ChannelViewModel> = inject()
    private val ideaViewModel: Lazy<IdeaViewModel> = inject()
    private val chatViewModel: Lazy<ChatViewModel> = inject()
    private val commentViewModel: Lazy<CommentViewModel> = inject()
    private val valviDexListViewModel: Lazy<ValviDexListViewModel> = inject()
    private val projectViewModel: Lazy<ProjectViewModel> = inject()
    private val taskDetailViewModel: Lazy<TaskDetailViewModel> = inject()
    private val channelInfoViewModel: Lazy<ChannelInfoViewModel> = inject()
    private val userViewModel: Lazy<UserViewModel> = inject()
    private val accountUserViewModel: Lazy<AccountUserViewModel> = inject()
    private val workspaceUserViewModel: Lazy<WorkspaceUserViewModel> = inject()
    private val mentionViewModel: Lazy<MentionViewModel> = inject()
    private val notiViewModel: Lazy<NotiViewModel> = inject()
    private val joinedProjectViewModel: Lazy<JoinedProjectViewModel> = inject()
    private val taskDetailCheckListViewModel: Lazy<TaskDetailCheckListViewModel> = inject()
    private val myTaskViewModel: Lazy<MyTaskViewModel> = inject()
    private val taskViewModel: Lazy<TaskViewModel> = inject()
    private val groupViewModel: Lazy<GroupViewModel> = inject()
    private val appViewModel: Lazy<AppViewModel> = inject()
    private val emojiViewModel: Lazy<EmojiViewModel> = inject()
    private val unreadViewModel: Lazy<UnreadViewModel> = inject()
    private val notificationViewModel: Lazy<NotificationViewModel> = inject()
    private val attachmentsViewModel: Lazy<AttachmentsViewModel> = inject()

    internal var tokenRepo: TokenRepo = TokenRepo()

    internal val chatSync = ChatEventHandler2(
        getViewFlowViewModel(), getChannelViewModel(), getChatViewModel(), getCommentViewModel()
    )

    internal val dmSync = RoomEventHandler(
        getViewFlowViewModel(),
        valviDexListViewModel.value,
        getChatViewModel(),
        getCommentViewModel()
    )

    internal val companySync = CompanyServiceEvent(
        companyViewModel.value,
        getAccountUserViewModel(),
        getUserViewModel(),
        getWorkspaceUserViewModel(),
        emojiViewModel.value,
    )

    internal val workspaceSync = WorkspaceEventHandler(
        getAccountUserViewModel(),
        getUserViewModel(),
        getWorkspaceUserViewModel(),
        appViewModel.value,
        emojiViewModel.value,
        groupViewModel.value,

    )

    internal val channelSync = ChannelEventHandler(
        getViewFlowViewModel(),
        getChannelViewModel(),
        joinedChannelViewModel.value,
    )

    internal val projectSync = ProjectEventHandler(
        getViewFlowViewModel(),
        joinedProjectViewModel.value,
        projectViewModel.value
    )

    internal val ideaSync = IdeaEventHandler(
        getViewFlowViewModel(),
        ideaViewModel.value,
        getCommentViewModel(),
        getUserViewModel()
    )

    internal val taskSync = TaskSocketHandler(
        getViewFlowViewModel(),
        getUserViewModel(),
        taskDetailCheckListViewModel.value,
        taskViewModel.value,
        getCommentViewModel()
    )

    internal val attachmentSync = TaskSocketEventHandler(
        getViewFlowViewModel(),
        getUserViewModel(),
        attachmentsViewModel.value,
        taskViewModel.value,
        getCommentViewModel()
    )

    internal val notificationSync = ChatEventHandler(
        getChatViewModel(),
        getCommentViewModel(),
    )

    internal val commentSync = ApprovalCommentHandler(
        getCommentViewModel(),
    )
    /**
     * Must stay declared below dmSync, which it receives, because property initializers run in
     * declaration order.
     */
    internal val notifier = UserServiceEvent(
        valviDexListViewModel.value,
        getChannelViewModel(),
        projectViewModel.value,
        taskDetailViewModel.value,
        workspaceViewModel.value,
        notiViewModel.value,
        mentionViewModel.value,
        getAccountUserViewModel(),
        getUserViewModel(),
        getWorkspaceUserViewModel(),
        dmSync,
        notificationViewModel.value,
        ArrayList(),
    )

    private var handler: Handler? = null
    private var pendingTask: Runnable? = null

    /**
     * One thread runs every refresh coroutine, so refresh attempts never run in parallel; connect
     * cancels this dispatcher's children before launching the next one.
     */
    internal val refreshDispatcher = newSingleThreadContext("refreshDispatcher")

    private var client: Socket? = null

    /**
     * Set by ensureConnected and cleared by setConnecting or a socket_error event; while it is
     * true, ensureConnected and connectIfIdle start nothing.
     */
    @Volatile
    private var connecting = false

    /**
     * While true, markRead sends nothing.
     */
    @Volatile
    internal var suspended = false

    private var connectJob: Job? = null
    /**
     * Set by markReconnecting, then read and cleared by notifyConnected.
     */
    private var reconnecting = false
    private var authenticated = false

    private val connectedListeners = ArrayList<SocketConnectListener>()

    private val reconnectedListeners = ArrayList<DisconnectListener>()

    private val tokenRefreshListeners = ArrayList<ErrorListener>()

    /**
     * Result callbacks of connect, keyed by the caller's where string; a second connect with the
     * same key replaces the first callback, so only the latest caller for that key hears the
     * result.
     */
    private val pendingCallbacks = mutableMapOf<String, (ResultState<Any>) -> Unit>()

    fun addConnectedListener(listener: SocketConnectListener) {
        connectedListeners.addUnique(listener)
    }

    fun removeConnectedListener(listener: SocketConnectListener) {
        connectedListeners.remove(listener)
    }

    fun addReconnectedListener(listener: DisconnectListener) {
        reconnectedListeners.addUnique(listener)
    }

    fun removeReconnectedListener(listener: DisconnectListener) {
        reconnectedListeners.remove(listener)
    }

    fun addTokenRefreshListener(listener: ErrorListener) {
        tokenRefreshListeners.addUnique(listener)
    }

    fun removeTokenRefreshListener(listener: ErrorListener) {
        tokenRefreshListeners.remove(listener)
    }

    private fun connectWithStoredToken(after: () -> Unit) {
        // With no stored token, nothing connects and after never runs; a null refresh token is
        // sent as an empty string.
        val accessToken = AccessToken.getSharedPrefToGson() ?: return
        connect(
            token = accessToken.refreshToken ?: "",
            where = "connectWithTokenValid",
            after = after
        )
    }

    /**
     * Registers [onRefresh] under [where], cancels any running connect job and starts a new one.
     */
    @Synchronized
    fun connect(
        token: String,
        where: String = "default",
        after: () -> Unit = {},
        notifyTokenRefresh: Boolean = false,
        onRefresh: (ResultState<Any>) -> Unit = {},
    ) {
        // Example: connect(where = "a") followed by connect(where = "b") before either finishes
        // leaves two callbacks, because cancelling the first attempt does not remove "a"; the next
        // deliverPendingCallbacks calls both.
        pendingCallbacks[where] = onRefresh
        Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID")
        // Cancelling both the dispatcher's children and the stored job stops any earlier refresh,
        // so only the newest token and after are used.
        refreshDispatcher.cancelChildren()
        connectJob?.cancel()
        connectJob = CoroutineScope(refreshDispatcher).launch {
            RefreshSocketCoroutine(this@SocketManager, token, after, notifyTokenRefresh).run()
        }
    }

    /** Told whether a token refresh started by [connectWithStoredToken] succeeded. */
    interface RetryOnResponseCallback {
        fun success()
        fun fail(code: String, message: String)
    }

    /**
     * Refreshes the session with [token] as [connect] does (under the caller key [where]) and
     * tells [callback] the result, so a request refused for an expired token can be sent again.
     */
    fun connectWithStoredToken(
        token: String,
        where: String,
        after: (() -> Unit)?,
        notifyTokenRefresh: Boolean,
        callback: RetryOnResponseCallback
    ) {
        // Success maps to success(), and a remote error passes its code as text. A failure passes
        // an empty code and the throwable's message. Any other ResultState is ignored, so callback
        // hears nothing for that state.
        connect(token, where, after ?: {}, notifyTokenRefresh) { state ->
            when (state) {
                is ResultState.OnSuccess -> callback.success()
                is ResultState.OnRemoteError -> callback.fail(state.code.toString(), state.msg)
                is ResultState.OnFail -> callback.fail("", state.throwable.message ?: "")
                else -> Unit
            }
        }
    }

    fun getNotificationSync() = notificationSync
    fun getClient() = client
    fun getChatSync() = chatSync
    fun getDmSync() = dmSync
    fun isClientConnected(): Boolean {
        // A null client counts as not connected.
        return client?.connected() ?: false
    }

    fun isSuspended() = suspended
    fun isReconnecting() = reconnecting

    /**
     * Must run before the new connection is reported, so that notifyConnected calls the
     * reconnected listeners instead of the connected ones.
     */
    fun markReconnecting() {
        reconnecting = true
    }

    fun setSuspended(value: Boolean) {
        suspended = value
    }

    fun setClient(value: Socket?) {
        client = value
    }

    /**
     * Supplies the delay in milliseconds that emitWithDelay waits before sending.
     */
    interface TimeoutProvider {
        fun getDelayMillis(): Long
    }

    interface PendingMessages {
        interface PendingMessage {
            fun getTopic(): String?
            fun getOptions(): JSONObject?
            fun getPayload(): JSONObject?
        }

        fun getMessages(): java.util.ArrayList<PendingMessage>
    }

    interface DelayedMessages {
        interface DelayedMessage {
            fun getOptions(): JSONObject
            fun getTopic(): String
            fun getPayload(): JSONObject
        }

        fun getDelayedMessages(): Pair<Long, java.util.ArrayList<DelayedMessage>>
    }

    /**
     * Drops every stored connect callback without calling it, so those callers never receive a
     * result.
     */
    fun clearPendingCallbacks() {
        pendingCallbacks.clear()
    }


    companion object Holder {
        @Volatile
        private var instance: SocketManager? = null

        /**
         * The volatile read skips the lock once the instance exists, and the second check inside
         * synchronized stops two threads from each building one.
         */
        fun get(): SocketManager {
            return instance ?: synchronized(this) {
                instance ?: SocketManager().also { instance = it }
            }
        }

        fun getInstance(): SocketManager = get()
    }

    fun connectIfDisconnected() {
        // Only an existing, connected client skips the connect; a null client goes on to connect.
        if (this.client?.connected() == true) {
            return
        }
        this.connectWithStoredToken {}
    }

    fun connectNow() {
        this.connectWithStoredToken {}
    }

    // Error code 507 triggers a reconnect with the stored refresh token.
    internal fun handleSocketError(event: Packet<*>) {
        // Expects the packet data as a JSON array of event name and payload object; any other
        // shape, a short array or a non-object payload returns without effect.
        val array = event.data as? JSONArray ?: return
        val (name, payload) = try {
            array.get(0).toString() to (array.get(1) as JSONObject?)
        } catch (e: IndexOutOfBoundsException) {
            return
        } catch (e: ClassCastException) {
            return
        } catch (e: JSONException) {
            return
        }
        // Any socket_error clears both flags, so a later ensureConnected can start again.
        if (name == "socket_error") {
            authenticated = false
            connecting = false
            // opt returns the raw value, so only a numeric code equal to 507 matches and the
            // string "507" does not; this reconnect uses the default where key, replacing any
            // callback stored under "default".
            if (payload != null && payload.opt("code") == 507) {
                connect(AccessToken.getSharedPrefToGson()?.refreshToken ?: "")
            }
        }
    }

    fun notifyConnected() {
        // One try wraps the whole loop, so a listener that throws stops the rest of that list;
        // reconnecting is cleared after either branch.
        if (reconnecting) {
            try {
                reconnectedListeners.forEach { it.onDisconnect() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                connectedListeners.forEach { it.onConnected() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        reconnecting = false
    }

    private fun connectIfIdle(after: () -> Unit) {
        // Skipped while an attempt is in progress; otherwise the stored-token connect starts from
        // a coroutine on Dispatchers.Default.
        if (!connecting) {
            CoroutineScope(Dispatchers.Default).launch {
                connectWithStoredToken(after)
            }
        }
    }

    fun setConnecting(value: Boolean) {
        connecting = value
    }

    /**
     * Builds and connects a new client with the stored token unless a connection attempt is
     * already in progress; [after] runs once the socket has connected.
     */
    fun ensureConnected(after: () -> Unit) {
        // connecting stays true until setConnecting(false) or a socket_error clears it, so any
        // call before then returns at once and its after is dropped.
        if (connecting) return
        connecting = true
        connectSocket(this, after)
    }

    fun getCompanyViewModel(): CompanyViewModel {
        return companyViewModel.value
    }

    private fun getAccountUserViewModel(): AccountUserViewModel {
        return accountUserViewModel.value
    }

    private fun getChannelViewModel(): ChannelViewModel {
        return channelViewModel.value
    }

    private fun getChatViewModel(): ChatViewModel {
        return chatViewModel.value
    }

    private fun getCommentViewModel(): CommentViewModel {
        return commentViewModel.value
    }

    private fun getUserViewModel(): UserViewModel {
        return userViewModel.value
    }

    private fun getViewFlowViewModel(): ViewFlowViewModel {
        return viewFlowViewModel.value
    }

    private fun getWorkspaceUserViewModel(): WorkspaceUserViewModel {
        return workspaceUserViewModel.value
    }

    fun emitWithDelay(event: String, json: JSONObject, timeoutProvider: TimeoutProvider?) {
        // With no provider, or on a thread without a Looper, the message is emitted at once.
        if (timeoutProvider == null || Looper.myLooper() == null) {
            pendingTask?.let {
                // A "leave" message cancels a still-waiting delayed emit before sending itself, so
                // that delayed message is never sent after the leave.
                if (json.optString("sub_type", "") == "leave") {
                    handler?.removeCallbacks(it)
                    handler = null
                    pendingTask = null
                }
            }
            client?.emit(event, json)
        } else {
            // Each delayed call makes a new Handler on the caller's Looper and replaces handler
            // and pendingTask. An earlier posted task still runs, but only the latest one can be
            // cancelled by a later "leave". Example: a getDelayMillis() of 300 sends the event 300
            // ms after this call.
            handler = Handler(Looper.myLooper()!!)
            val task = object : Runnable {
                override fun run() {
                    // The client is read when the task runs, so the emit uses whichever client is
                    // current then, or sends nothing if there is none.
                    getClient()?.emit(event, json)
                }
            }
            pendingTask = task
            handler?.postDelayed(task, timeoutProvider.getDelayMillis())
        }
    }

    fun deliverPendingCallbacks(notifyErrors: Boolean, state: ResultState<Any>) {
        // Every callback receives the same state, then the map is emptied, so each registration is
        // called at most once.
        pendingCallbacks.forEach { (_, callback) ->
            callback(state)
        }
        pendingCallbacks.clear()

        // Error listeners are told only when the caller asks, and only after all callbacks have
        // run.
        if (notifyErrors) {
            tokenRefreshListeners.forEach { it.onError() }
        }
    }

    fun markRead(wsID: String, chID: String, isChannel: Boolean) {
        // While suspended, read receipts are dropped, not queued.
        if (suspended) {
            return
        }
        if (isChannel) {
            // The map is serialized to a JSON string and parsed back, so the payload reaches emit
            // as a JSONObject.
            val json = TypeTokens.baseRepo.toJson(
                mapOf(
                    "ws_id" to wsID,
                    "ch_id" to chID,
                    "type" to "message",
                    "sub_type" to "msgRead",
                    "version" to "0.1"
                )
            )
            client?.emit("ch:service", JSONObject(json))
        } else {
            // For non-channel rooms, chID fills both parent_id and room_id, and no workspace id is
            // sent.
            val json = TypeTokens.baseRepo.toJson(
                mapOf(
                    "parent_id" to chID,
                    "room_id" to chID,
                    "type" to "contents",
                    "sub_type" to "read",
                    "version" to "0.1"
                )
            )
            client?.emit("contents:service", JSONObject(json))
        }
    }

    fun disconnectClient() {
        // Listeners are removed before and after disconnect. The client field keeps its reference,
        // so getClient still returns the closed socket.
        val c = client
        if (c != null) {
            c.off()
            c.disconnect()
            c.off()
        }
    }

    /**
     * Removes listeners and disconnects in the same order as disconnectClient; client keeps its
     * reference.
     */
    fun resetClient() {
        val c = client
        if (c != null) {
            c.off()
            c.disconnect()
            c.off()
        }
    }
}

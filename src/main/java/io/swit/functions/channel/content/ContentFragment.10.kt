package io.swit.functions.channel.content

import adapters.AttachmentAdapter
import adapters.MentionAdapter
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.SheetState
import callbacks.ActivityLauncher
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.Toggleable
import files.FileOptionsProvider
import app.channel.content.IdeaAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.android.synthetic.main.fragment_content.*
import app.mention.MentionEventListener
import requests.RequestQueue
import tracking.VisibilityTracker
import utils.launchRequest
import java.io.File

class ContentFragment :
    BaseFragment(),
    ChoiceProvider,
    Toggleable,
    ActivityLauncher,
    ReceiverRegistry,
    ListHost,
    RequestQueue.RequestSequencer,
    VisibilityTracker,
    MentionEventListener,
    FileOptionsProvider,
    TextChangeListener {
    private var viewFlowEntity: ViewFlowEntity? = null
    private val viewFlowViewModel: ViewFlowViewModel by lazy { ViewModelProvider(this).get(ViewFlowViewModel::class.java) }
    private val ideaViewModel: IdeaViewModel by lazy { ViewModelProvider(this).get(IdeaViewModel::class.java) }
    private val commentViewModel: CommentViewModel by lazy { ViewModelProvider(this).get(CommentViewModel::class.java) }
    private val workspaceViewModel: WorkspaceViewModel by lazy { ViewModelProvider(this).get(WorkspaceViewModel::class.java) }
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    private val accountUserViewModel: AccountUserViewModel by lazy { ViewModelProvider(this).get(AccountUserViewModel::class.java) }
    private val viewModel: EmojiViewModel by lazy { ViewModelProvider(this).get(EmojiViewModel::class.java) }
    private val chatViewModel: ChatViewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }
    private val userCommandViewModel: UserCommandViewModel by lazy { ViewModelProvider(this).get(UserCommandViewModel::class.java) }

    /**
     * Nullable and replaceable through setLayoutResource, so the inflated layout can be switched
     * before the view is created.
     */
    private var layoutResId: Int? = R.layout.fragment_content

    private var loadJob: kotlinx.coroutines.k0_2? = null
    private var userIdea: UserIdea? = null
    private var selectedFiles: ArrayList<File>? = null
    private var isKeyboardVisible = false
    /**
     * Volatile so a write from one thread is seen by reads on another without further locking.
     */
    @Volatile
    private var attachments: ArrayList<CommentAttachment>? = null
    var listener: SheetState? = null
    private var isEditing: Boolean = false
    private var currentChatId: String? = null
    private var isFirstLoad: Boolean = false
    private var isLoading: Boolean = false
    private var isInitialized: Boolean = false
    private var isRefreshing: Boolean = false
    private var userChat: UserChat? = null
    private var channelMembers: List<String>? = null
    private var isEnabled: Boolean = false
    private var queryText: String? = null
    /**
     * Built lazily because requireContext() throws until the fragment is attached; first access
     * must happen while attached.
     */
    private val commandPopup: PopupWindow by lazy {
        // The popup content is measured unconstrained before the window is built, so its natural
        // size is known up front; the window then spans the full width and wraps its height.
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_mention, null).let { contentView ->
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                // Touches outside the popup are delivered to it, letting a tap elsewhere dismiss
                // the command list.
                isOutsideTouchable = true
            }
        }
    }
    private var commandKeyword = androidx.lifecycle.M_2<String>()
    private var selectedTextRestorer: String? = null
    private val attachAdapter: AttachmentAdapter by lazy { AttachmentAdapter(this) }
    private val emojiAdapter: MentionAdapter by lazy { MentionAdapter(this) }
    private val adapter: IdeaAdapter by lazy { IdeaAdapter() }
    /**
     * The same list instance is always returned by getReceivers, so additions made by the registry
     * persist across calls.
     */
    private val broadcastReceivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>()
    }

    override val recyclerView: RecyclerView?
        get() = rvContent

    /**
     * Receivers paired with the intent filters they are registered with.
     */
    override fun getReceivers(): ArrayList<Pair<BroadcastReceiver, IntentFilter>> = broadcastReceivers

    /**
     * Broadcast actions this fragment listens for.
     */
    override fun getItems(): List<String> = listOf(
        "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED",
        "io.swit.base.consts.BROADCAST.USER_SETTED"
    )

    override fun getLayoutResource(): Int? = layoutResId

    override fun setLayoutResource(value: Int?) {
        layoutResId = value
    }

    /** Redraws the first list item; failures are ignored. */
    override fun notifyHeaderChanged() {
        // Item 0 may not exist or the adapter may be detached when this is called; any exception
        // from the notify is swallowed so a header redraw never crashes the screen.
        try {
            adapter.notifyItemChanged(0)
        } catch (e: Exception) {
        }
    }

    override fun onCommandEnd() {
        // Clearing the keyword to null marks that no command is in progress; observers of
        // commandKeyword see the end of the command through this value.
        commandKeyword.l(null)
    }

    /**
     * Runs addUri with all-null arguments as a request, then re-evaluates whether sending is
     * allowed once it finishes, so the send state reflects the reloaded content.
     */
    override fun refresh() {
        launchRequest({ addUri(null, null, null) }, { refreshSendEnabled() })
    }

    override fun onSelectedTextChange(source: String) {
    }

    /**
     * Every text edit re-checks the send state, keeping it in step with the editor contents;
     * selection changes are ignored.
     */
    override fun onTextChange(source: String) {
        refreshSendEnabled()
    }

    /**
     * Returns the view-flow type from the arguments, not a count of items.
     */
    fun getCount(): Int = getArgs().viewFlowType
}

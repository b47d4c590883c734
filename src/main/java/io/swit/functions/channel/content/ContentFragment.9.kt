package io.swit.functions.channel.content

import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.navArgs
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import chat.MentionAdapter
import content.ContentController
import app.channel.content.ContentFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ContentListener
import app.mention.MentionEventListener
import org.json.JSONObject
import repository.BaseRepository
import app.socket.SocketManager
import utils.showDialog

class ContentFragment : BaseFragment(), Toggleable, ChoiceProvider, StringSupplier,
    ListHost, ReceiverRegistry, TextChangeListener, ViewHolderBindListener, MentionEventListener,
    ContentListener, SocketManager.PendingMessages {
    private var fileAdapter: MentionAdapter? = null
    private var isEmojiKeyboardVisible = false
    private var isLoading = false
    private var isFirstLoad = false
    private var isRefreshing = false
    private var hasMoreItems = false
    private var isInitialized = false
    private var isKeyboardVisible = false
    private var isEnabled = false
    private var myData: UserIdea? = null
    private var myChat: UserChat? = null

    private var clickTime: Long = 0
    private var viewFlowEntity: ViewFlowEntity? = null
    private var editingComment: Comment? = null
    private var displayMessage: String? = null
    private var optionsMenu: Menu? = null
    private var oldSize = 0
    private var queryText: String? = null
    private var currentRichText: String? = null

    private var currentChatId: String? = null
    private var fragmentLayoutId: Int? = 2131558647

    /**
     * All view models are scoped to the hosting activity, so their state is shared with the other
     * screens in it and outlives this fragment. They are created lazily because requireActivity()
     * throws before the fragment is attached.
     */
    private val contentViewModel: ChannelViewModel by lazy {
        ViewModelProvider(requireActivity())[ChannelViewModel::class.java]
    }
    private val joinedChannelViewModel: JoinedChannelViewModel by lazy {
        ViewModelProvider(requireActivity())[JoinedChannelViewModel::class.java]
    }
    private val joinedProjectViewModel: JoinedProjectViewModel by lazy {
        ViewModelProvider(requireActivity())[JoinedProjectViewModel::class.java]
    }
    private val entityViewModel: ValviDexListViewModel by lazy {
        ViewModelProvider(requireActivity())[ValviDexListViewModel::class.java]
    }
    private val transferViewModel: TaskDetailViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskDetailViewModel::class.java]
    }
    private val accountUserViewModel: AccountUserViewModel by lazy {
        ViewModelProvider(requireActivity())[AccountUserViewModel::class.java]
    }

    private val contentFragmentArgs: ContentFragmentArgs by navArgs()
    /**
     * Created lazily so that the controller is only built on first use, and receives this fragment
     * as its listener.
     */
    private val contentController: ContentController by lazy { ContentController(this) }

    /**
     * Marked volatile so that a write from one thread is seen by readers on other threads.
     * Replacing the list is visible, but changes made to the list's contents are not made atomic
     * by this.
     */
    @Volatile
    private var revisionRanges: ArrayList<CommentAttachment>? = null
    private val requestedTabs = ArrayList<String>()
    /**
     * These lateinit fields throw if they are read before they are assigned, so they must be set
     * before first use.
     */
    private lateinit var tabSlots: ArrayList<File>
    private lateinit var actionTitle: String

    private lateinit var navigationInset: androidx.lifecycle.M_2<String>
    private lateinit var pageUiCallbackLock: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var fragmentCallbacks: View.OnLayoutChangeListener

    private lateinit var replyPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var draftLauncher: ActivityResultLauncher<Intent>
    private lateinit var importLauncher: ActivityResultLauncher<Intent>
    private lateinit var modalRoute: ActivityResultLauncher<Intent>
    private var commitRequests: List<String>? = null

    private val companyViewModel: CompanyViewModel by lazy {
        ViewModelProvider(requireActivity())[CompanyViewModel::class.java]
    }
    private val imageViewModel: EmojiViewModel by lazy {
        ViewModelProvider(requireActivity())[EmojiViewModel::class.java]
    }

    /**
     * Returns the comments label when the arguments mark this as a comment screen, and the ideas
     * label otherwise.
     */
    override val sourceKey: String
        get() {
            return if (contentFragmentArgs.isComment) {
                getString(R.string.mob_comments)
            } else {
                getString(R.string.mob_ideas)
            }
        }

    override fun restoreView() {
        super.restoreView()

        val editor = requireView().findViewById<QuillEditor>(R.id.content_editor)
        editor.addTextChangeListener(this)

        lifecycleScope.launch(Dispatchers.Main) {
            // The editor listener is attached at once, but the coroutine restore waits 150 ms and
            // then runs only while the fragment is resumed; if the fragment is stopped before
            // that, the restore is held until it resumes again, and it is dropped if the lifecycle
            // scope is cancelled first.
            delay(150)
            whenResumed {
                restoreCoroutine(this@ContentFragment)
            }
        }
    }


    /**
     * Socket join messages for this screen: two comment-room joins on `contents:service`,
     * the channel message room on `msg:service` and the ideation room on `idea:service`.
     * Each one yields a payload only when the screen's arguments match it, otherwise null.
     */
    override fun getMessages(): ArrayList<SocketManager.PendingMessages.PendingMessage> {
        val messages = ArrayList<SocketManager.PendingMessages.PendingMessage>()
        val messageRegister = object : SocketManager.PendingMessages.PendingMessage {
            override val topic: String
                get() = "contents:service"

            override val options: JSONObject?
                get() = null

            // Joins the comment room whose parent is the channel itself, so the parent_id here is
            // chId. It applies only when the screen shows comments outside a channel and
            // viewFlowType is 5; any other combination yields null.
            override val payload: JSONObject?
                get() {
                    if (contentFragmentArgs.isChannel) return null
                    if (!contentFragmentArgs.isComment) return null
                    if (contentFragmentArgs.viewFlowType != 5) return null

                    return JSONObject(
                        BaseRepository.gson.toJson(
                            mapOf(
                                "user_id" to User.currentUserID,
                                "room_id" to contentFragmentArgs.chId,
                                "parent_id" to contentFragmentArgs.chId,
                                "sub_type" to "join",
                                "type" to "contents",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val messageRegisterNormal = object : SocketManager.PendingMessages.PendingMessage {
            override val topic: String
                get() = "contents:service"

            override val options: JSONObject?
                get() = null

            // Uses the same guards and topic as the payload above, but parent_id is msgId rather
            // than chId. When both payloads are non-null, two joins are sent for the same room_id
            // with different parents.
            override val payload: JSONObject?
                get() {
                    if (contentFragmentArgs.isChannel) return null
                    if (!contentFragmentArgs.isComment) return null
                    if (contentFragmentArgs.viewFlowType != 5) return null

                    return JSONObject(
                        BaseRepository.gson.toJson(
                            mapOf(
                                "user_id" to User.currentUserID,
                                "room_id" to contentFragmentArgs.chId,
                                "parent_id" to contentFragmentArgs.msgId,
                                "sub_type" to "join",
                                "type" to "contents",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val channelMsgRegister = object : SocketManager.PendingMessages.PendingMessage {
            override val topic: String
                get() = "msg:service"

            override val options: JSONObject?
                get() = null

            // The channel message room is joined only for channel screens that were not opened
            // from "ideas". It carries only ch_id, without a user_id.
            override val payload: JSONObject?
                get() {
                    if (!contentFragmentArgs.isChannel) return null
                    if (contentFragmentArgs.callFrom == "ideas") return null
                    if (contentFragmentArgs.viewFlowType != 5) return null

                    return JSONObject(
                        BaseRepository.gson.toJson(
                            mapOf(
                                "ch_id" to contentFragmentArgs.chId,
                                "type" to "message",
                                "sub_type" to "init",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val ideationMsgRegister = object : SocketManager.PendingMessages.PendingMessage {
            override val topic: String
                get() = "idea:service"

            override val options: JSONObject?
                get() = null

            // Unlike the other three payloads, this one does not check isChannel. Any non-comment
            // screen with viewFlowType 5 joins the ideation room, so it can be requested together
            // with the channel message room.
            override val payload: JSONObject?
                get() {
                    if (contentFragmentArgs.isComment) return null
                    if (contentFragmentArgs.viewFlowType != 5) return null
                    return JSONObject(
                        BaseRepository.gson.toJson(
                            mapOf(
                                "ch_id" to contentFragmentArgs.chId,
                                "type" to "ideation",
                                "sub_type" to "init",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        // All four entries are always returned, even when their payloads are null. The payload
        // getters are evaluated whenever the caller reads them, so they reflect the arguments at
        // that moment and not at the time this list was built.
        messages.add(messageRegister)
        messages.add(messageRegisterNormal)
        messages.add(channelMsgRegister)
        messages.add(ideationMsgRegister)
        return messages
    }

    /**
     * The dialog runs onConfirmClick only through ShowConfirmDialog, so the caller's action takes
     * place after the user confirms.
     */
    private fun showConfirm(onConfirmClick: () -> Unit) {
        showDialog(
            this@ContentFragment,
            ShowConfirmDialog(this@ContentFragment, onConfirmClick),
        )
    }

}

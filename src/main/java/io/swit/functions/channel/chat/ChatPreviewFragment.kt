/*
 * Shows a paged list of chat messages around one target message, scrolls to that message and
 * highlights it, and lets the user edit a message or pick messages to turn into a task or add to
 * one. initView wires the buttons and calls loadChat. loadChat fetches the target remotely and,
 * when the callback's error code is null, asks ChatViewModel for preview messages, whose LiveData
 * feeds the adapter. Each bound row reports back through onViewHolderBind, where taps toggle
 * selection in convert mode and long presses enter edit mode. Selections leave through two
 * activity-result launchers, and selectedTaskID and selectedProjectID carry the chosen task
 * between their dialogs and moveTask.
 */
package io.swit.functions.channel.chat

import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.IdeaActionResult
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserChat
import io.swit.common.interfaces.ScreenView
import app.dialog.ViewFlow
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.utils.ViewUtils
import io.swit.common.helpers.DialogHelper
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.find
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNCHECKED_CAST")
class ChatPreviewFragment : BaseFragment(), ScreenView, ViewHolderBindListener, ErrorHandler {
    override var layoutIdOrNull: Int? = R.layout.fragment_chat_preview

    /**
     * These three view models are scoped to the host activity, so their state is shared with other
     * fragments of the same activity; the two below belong to this fragment alone.
     */
    private val chatViewModel: ChatViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val userViewModel: UserViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val ideaViewModel: IdeaViewModel by viewModel()

    /**
     * wsID and msgID from these arguments drive the remote load, the preview query, the scroll
     * target and the initial highlight.
     */
    private val navArgs by navArgs<ChatPreviewFragmentArgs>()

    private var editMode = false        //true 이면 편집 레이아웃을 보여준다.
    private var convertMode = false     //true 이면 변환할 메시지 선택 레이아웃을 보여준다.

    private var highlightedView: View? = null   //하이라이트 처리 중인 뷰, for edit
    private var editingChat: UserChat? = null   // 수정중인 Chat dataobject -

    override fun initView() {
        super.initView()

        // A missing key and missing arguments both fall back to true. This must run before the
        // adapter is first touched at the adapter assignment below, because the lazy adapter reads
        // viewFlowType once when it is created.
        channelMode = arguments?.getBoolean("is_channel", true) ?: true
        chatViewModel.setWorkSpaceViewFlow(channelMode)

        loadChat()

        // The observer is tied to the fragment's lifecycle, and each new PagedList replaces the
        // adapter's list and then scrolls to the target message.
        chatViewModel.previewMessageListLiveData.observe(this, { pagedUserChat ->
            onPreviewMessagesChanged(pagedUserChat)
        })

        rvChatPreviewRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvChatPreviewRecycler.adapter = adapter

        btnChatPreviewJumpBtn.onClick {
            // finishActivity is called before the view flow update, and the update itself runs on
            // the IO dispatcher, so the screen starts closing without waiting for it. viewFlowType
            // sends 0 for channel mode and 1 for comment mode.
            CoroutineScope(Dispatchers.Main).launch {
                finishActivity()
                withContext(Dispatchers.IO) {
                    viewFlowViewModel.updatetViewFlow(viewFlowType, workspaceID = navArgs.wsID)
                }
            }
        }

        ibChatPreviewEditBtn.onClick {
            // The button does nothing outside edit mode. Inside it, an absent channel ID is sent
            // as an empty string, and the edit-mode reset runs on Main only inside the editMsg
            // callback.
            if (editMode) {
                editingChat?.run {
                    val channelID = chID ?: ""
                    chatViewModel.editMsg(channelID, msgID, metChatPreviewEditor.getMessageText()) {
                        withContext(Dispatchers.Main) {
                            editingChat = null
                            setEditMode(false)
                            hideKeyboard()
                        }
                    }
                }
                // The editor is cleared at once, before the editMsg callback has run.
                metChatPreviewEditor.setText("")
            }
        }

        llChatPreviewConvertBtn.onClick {
            // The label that changeConvertButton set decides the flow, so that method and this
            // comparison must use the same string resource.
            if (tvChatPreviewConvert.text == getString(R.string.convert_to_task))
                launchConvertToTask()
            else {
                addToTask()
            }

            // Convert mode is left right after launching either flow, which also empties
            // convertIdList and rebinds every row.
            exitConvertMode()
        }

        ibChatPreviewEditCancelBtn.onClick {
            showDiscardDialog()
        }
    }

    override fun loadChat() {
        super.loadChat()
        // A null code means success and starts the preview query. The two codes handled below each
        // show a non-cancelable-style alert whose confirm button finishes the activity. Any other
        // code does nothing.
        chatViewModel.getRemoteChat(navArgs.wsID, navArgs.msgID) { errCode ->
            when (errCode) {
                1451 -> ViewUtils.alert(
                    requireContext(),
                    R.string.all_sorry,
                    R.string.err_perm_prev_msg_show,
                    Pair(R.string.all_confirm) { requireActivity().finish() },
                    null,
                    true,
                    false
                )
                602 -> ViewUtils.alert(
                    requireContext(),
                    R.string.all_sorry,
                    R.string.err_chat_msg_deleted,
                    Pair(R.string.all_confirm) { requireActivity().finish() },
                    null,
                    true,
                    false
                )
                null -> chatViewModel.getPreviewMessages(navArgs.wsID, navArgs.msgID)
            }
        }
    }

    override fun onError(t: Throwable) {
        // A toast is shown only when the throwable has a message; the message text itself is not
        // displayed.
        t.message?.let {
            Toast.makeText(requireActivity(), "pls check your networks or later try (임시) ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun isBindingEnabled() = true
    /**
     * True for a channel and false for comments; viewFlowType maps it to 0 or 1.
     */
    private var channelMode = true      //comment mode일 경우 false 적용한다.

    /**
     * IDs of the messages selected in convert mode. The click handler caps it at 20, and being a
     * set, adding an ID that is already present has no effect.
     */
    var convertIdList = HashSet<String>()

    private fun onPreviewMessagesChanged(pagedUserChat: PagedList<UserChat>) {
        // The commit callback runs once the new list is in the adapter, so the scroll position is
        // computed against the items actually shown.
        adapter.submitList(pagedUserChat) {
            scrollToMessage(pagedUserChat)
        }
    }

    /**
     * An offset of 0 places the message whose msgID matches the navigation argument at the top of
     * the list.
     */
    private fun scrollToMessage(pagedUserChat: PagedList<UserChat>) {
        (rvChatPreviewRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pagedUserChat.indexOf(pagedUserChat.find { it.msgID == navArgs.msgID } ), 0)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val chat = (_item as UserChat)
        val itemView = holder.itemView

        // Only ChatViewHolder rows get highlighting and click handling; other holders are left as
        // bound.
        if (holder is ChatPreviewAdapter.ChatViewHolder) {
            val chatLayout = itemView.findViewById<ConstraintLayout>(R.id.chatRootLay)
            //프로필 뷰는 view type 4 에만 있다.
            val profileView = if (holder.itemViewType == 4) itemView.find<RoundProfileView>(R.id.roundProfileView) else null
            // On bind, the profile is always shown rather than the check, and only the row for the
            // navigation msgID gets the highlight background. This call also rewrites the
            // selected-count label.
            updateItemHighlight(chatLayout, profileView, chat,false, chat.msgID == navArgs.msgID)

            itemView.onClick {
                // post defers the handling to the view's message queue, after the current touch
                // event completes.
                it?.post {
                    if (isConvertMode) {
                        if (convertIdList.contains(chat.msgID)) {
                            convertIdList.remove(chat.msgID)
                        } else {
                            convertIdList.add(chat.msgID)
                        }

                        // For example, with 20 IDs selected, tapping a 21st adds it, making the
                        // size 21, then removes it again and shows the limit message. It returns
                        // before the highlight, so that row stays unchecked.
                        if (convertIdList.size > 20) {
                            convertIdList.remove(chat.msgID)

                            requireActivity().runOnUiThread {
                                showMessageOver20()
                            }
                            return@post                                         //메시지 20개 초과 선택 안됨
                        }

                        // After a valid toggle, both the check mark and the background follow
                        // membership, so a second tap on a row clears both.
                        updateItemHighlight(chatLayout, if (holder.itemViewType == 4) itemView.find<RoundProfileView>(R.id.roundProfileView) else null, chat, convertIdList.contains(chat.msgID), convertIdList.contains(chat.msgID))
                    } else {
                        // Outside convert mode, a tap opens the message in the content screen with
                        // isComment set to true.
                        ViewFlow.startContentActivity(
                            bundleOf("start_destination" to R.id.nav_id_fragment_content, "wsID" to chat.wsID, "chID" to chat.chID, "msgID" to chat.msgID, "isComment" to true)
                        )
                    }
                }
            }

            itemView.onLongClick {
                // The selection callback runs only after the local user info for the current
                // workspace has loaded and edit mode has been entered. Its highlight uses the
                // default isChecked of true.
                showMessageAction(chat, chatLayout) {
                    convertIdList.add(chat.msgID)
                    updateItemHighlight(chatLayout, if (holder.itemViewType == 4) itemView.find<RoundProfileView>(R.id.roundProfileView) else null, chat, convertIdList.contains(chat.msgID))
                }
            }
        }
    }

    private fun showMessageAction(chat: UserChat, view: View, onSelect: () -> Unit) {
        // When there is no view flow data, an empty workspace ID is passed.
        val wsID = viewFlowViewModel.getChatViewFlowData(channelMode).value?.wsID ?: ""
        userViewModel.getLocalUserInfo(wsID) {
            editingChat = chat
            setEditMode(true, view)
            onSelect()
        }
    }

    private fun handleAddToTaskResult(state: ResultState<IdeaActionResult>) {
        // Only remote errors and success are handled; any other state falls through without UI.
        when (state) {
            is ResultState.OnRemoteError -> {
                when (state.code) {
                    // This code clears the chosen task and project, while the two codes after it
                    // leave convert mode. Any other remote error code shows nothing.
                    602 -> DialogHelper.showAlert(
                        requireContext(),
                        R.string.feedback_noti_fail,
                        R.string.task_relate_chat_fail,
                        Pair(R.string.all_confirm) {
                            selectedTaskID = ""
                            selectedProjectID = ""
                        },
                        null
                    )
                    1215 -> DialogHelper.showAlert(
                        requireContext(),
                        R.string.feedback_noti_fail,
                        R.string.convert_add_all_ideas_delete_desc,
                        Pair(R.string.all_confirm) { exitConvertMode() },
                        null
                    )
                    1216 -> DialogHelper.showAlert(
                        requireContext(),
                        R.string.feedback_noti_fail,
                        R.string.convert_add_all_ideas_delete_desc,
                        Pair(R.string.all_confirm) { exitConvertMode() },
                        null
                    )
                }
            }
            is ResultState.OnSuccess -> {
                val reuslt = state.response
                // The dialog shows how many shared items the response carries. Moving goes through
                // moveTask, and cancel clears the chosen task and project.
                DialogHelper.showAlert(
                    requireContext(),
                    R.string.add_to_task_sucess_title,
                    getString(R.string.success_task_related_chat, reuslt.sharedInfo?.size),
                    Pair(R.string.task_move) {
                        moveTask()
                    },
                    Pair(R.string.all_cancel) {
                        selectedTaskID = ""
                        selectedProjectID = ""
                    }
                )
            }
        }
    }

    /**
     * isSelected swaps the profile picture for a check mark, and isChecked sets or clears the row
     * background. For example, with three IDs selected, the label reads "3 " followed by the
     * selected-word string.
     */
    private fun updateItemHighlight(lay: ConstraintLayout?, profileView: RoundProfileView?, chat: UserChat, isSelected: Boolean, isChecked: Boolean = true) {
        // A row without chatRootLay is skipped entirely, including the counter update.
        lay ?: return
        if (isSelected) profileView?.showCheck() else profileView?.setProfile(chat.user)
        if (isChecked) lay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_highlight_item)) else lay.background = null
        tvChatPreviewConvertModeText.text = "${convertIdList.size.toString()} ${getString(R.string.all_only_selected)}"
    }

    private fun setEditMode(isEdit: Boolean, view: View? = null) {
        if (isEdit) {
            // The editor is filled from editingChat, so callers set editingChat before entering
            // edit mode.
            metChatPreviewEditor.setText(editingChat?.getContent(requireContext()) ?: "")
            metChatPreviewEditor.requestFocus()
            showKeyboard(metChatPreviewEditor)
            clChatPreviewEditLay.visibility = View.VISIBLE
            btnChatPreviewJumpBtn.visibility = View.GONE
        } else {        //cancel mode => !isEdit
            metChatPreviewEditor.setText("")
            editingChat = null

            clChatPreviewEditLay.visibility = View.GONE
            btnChatPreviewJumpBtn.visibility = View.VISIBLE
        }

        // The previous highlighted view is cleared to transparent before the new one is stored, so
        // at most one row carries the edit highlight. Passing no view clears the highlight.
        editMode = isEdit
        highlightedView?.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        highlightedView = view
        view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_highlight_item_comment))

    }

    private fun addToTask() {
        // The joined ID string is only awaited; launchAddToTask builds its intent from the
        // destination and type alone.
        val request = CoroutineLauncher.runAsync {
            convertIdList.joinToString(",")
        }
        CoroutineLauncher.onResult(request, requireContext()) {
            launchAddToTask()
        }
    }

    private fun showDiscardDialog() {
        DialogHelper.showAlert(
            requireContext(),
            R.string.all_discard_desc, R.string.all_discard_agreement,
            Pair(R.string.all_discard) { setEditMode(false) },
            Pair(R.string.mob_keep_editing) { }
        )
    }

    private fun changeConvertButton(convert: Boolean) {
        // true shows the convert-to-task icon and label, false shows the add-to-task pair.
        if (convert) {
            ivChatPreviewConvert.setImageResource(R.drawable.ic_upload_task)
            tvChatPreviewConvert.text = getString(R.string.convert_to_task)
        } else {
            ivChatPreviewConvert.setImageResource(R.drawable.ic_add_task)
            tvChatPreviewConvert.text = getString(R.string.add_to_task)
        }
    }

    val isChannel: Boolean
        get() = channelMode

    val isConvertMode: Boolean get() = convertMode

    // 0: channel, 1: comment
    val viewFlowType: Int
        get()= if (channelMode) 0 else 1

    private fun exitConvertMode() {
        llChatPreviewConvertModeLay.visibility = View.GONE
        clChatPreviewConvertBtnLay.visibility = View.GONE
        convertMode = false

        // Clearing the set and then rebinding every row lets onViewHolderBind drop the check marks
        // and selection backgrounds.
        convertIdList.clear()
        rvChatPreviewRecycler.adapter?.notifyDataSetChanged()
    }

    private fun setConvertMode() {
        convertMode = true
        llChatPreviewConvertModeLay.visibility = View.VISIBLE
        clChatPreviewConvertBtnLay.visibility = View.VISIBLE

        // Each call sets the close button's listener again, replacing the one set earlier.
        ivChatPreviewConvertModeClose.onClick {
            exitConvertMode()
        }
    }

    private var defaultAddMsgId = ""

    // 999: add to task 성공
    private val addToTaskLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 999) {
            // The UI changes switch the button to add mode and enter convert mode. The two IDs
            // below are read after posting this block, with both extras falling back to empty
            // strings.
            requireActivity().runOnUiThread {
                if (defaultAddMsgId.isNotEmpty()) convertIdList.add(defaultAddMsgId)

                defaultAddMsgId = ""

                changeConvertButton(false)
                setConvertMode()
                adapter.notifyDataSetChanged()
            }

            selectedProjectID = it.data?.getStringExtra("prjID") ?: ""  //data가 null 일수 있다.
            selectedTaskID = it.data?.getStringExtra("selectedTaskID") ?: ""    //data가 null 일수 있다.
        }
    }

    // 998: convert to task 성공
    private val convertToTaskLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 998) {
            // For example, a result whose sharedInfo holds 4 entries shows the success message
            // with 4; a missing parcelable or list shows 0 and leaves selectedTaskID empty.
            val convertToTask = it.data?.getParcelableExtra<IdeaActionResult>("convertedToTask")

            selectedTaskID = convertToTask?.taskID ?: ""
            selectedProjectID = it.data?.getStringExtra("selectedPrjID") ?: ""  //data가 null 일수 있다.

            // defaultAddMsgId is added only when it is set, so the selection set never holds an
            // empty ID.
            if (defaultAddMsgId.isNotEmpty()) convertIdList.add(defaultAddMsgId)
            defaultAddMsgId = ""

            adapter.notifyDataSetChanged()

            val convertToTaskSize = convertToTask?.sharedInfo?.size ?: 0
            // Moving goes through moveTask, while confirm only clears the chosen task and project.
            DialogHelper.showAlert(
                requireContext(), R.string.convert_to_task_sucess_title, getString(R.string.success_task_add_chat, convertToTaskSize),
                Pair(R.string.task_move) {
                    moveTask()
                },
                Pair(R.string.all_confirm) {
                    selectedTaskID = ""
                    selectedProjectID = ""
                }
            )
        }
    }

    private fun launchAddToTask() {
        // The target screen is chosen by the start_destination inside the bundle passed under the
        // data key.
        val intent = requireContext().intentFor<ChatConvertToTaskActivity>(
            "data" to bundleOf("start_destination" to R.id.nav_id_fragment_chat_add_to_task, "type" to "chat")
        )

        addToTaskLauncher.launch(intent)
    }

    private fun launchConvertToTask() {
        // Selected IDs are sent comma-joined, for example "a,b". Their order follows the HashSet's
        // iteration, which is not the list order.
        convertToTaskLauncher.launch(
            requireContext().intentFor<ChatConvertToTaskActivity>(
                "data" to bundleOf(
                    "start_destination" to R.id.nav_id_fragment_chat_convert_to_task,
                    "msgID" to convertIdList.joinToString(","),  //from list comma
                    "type" to "chat"
                )
            )
        )
    }

    private fun moveTask() {
        // The async step only reads selectedTaskID; once it completes, both the task and project
        // IDs are cleared.
        val request = CoroutineLauncher.runAsync {
            selectedTaskID
        }
        CoroutineLauncher.onResult(request, requireContext()) {
            selectedTaskID = ""
            selectedProjectID = ""
        }
    }


    /**
     * An empty string means no task or project is chosen. The result launchers set these, and
     * dialogs and moveTask reset them.
     */
    var selectedTaskID = ""
    var selectedProjectID = ""

    /**
     * Created on first access, which in initView comes after channelMode is read, so the adapter
     * receives the matching view flow type.
     */
    private val adapter: ChatPreviewAdapter by lazy { ChatPreviewAdapter(this,
        viewFlowType
    ) }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_chat_preview
private val androidx.fragment.app.Fragment.btnChatPreviewJumpBtn get() = requireView().findViewById<View>(R.id.btnChatPreviewJumpBtn)
/**
 * Each access looks the view up again, and requireView throws IllegalStateException when the
 * fragment has no view, so these are usable only while the view exists.
 */
private val androidx.fragment.app.Fragment.clChatPreviewConvertBtnLay get() = requireView().findViewById<View>(R.id.clChatPreviewConvertBtnLay)
private val androidx.fragment.app.Fragment.clChatPreviewEditLay get() = requireView().findViewById<View>(R.id.clChatPreviewEditLay)
private val androidx.fragment.app.Fragment.ibChatPreviewEditBtn get() = requireView().findViewById<View>(R.id.ibChatPreviewEditBtn)
private val androidx.fragment.app.Fragment.ibChatPreviewEditCancelBtn get() = requireView().findViewById<View>(R.id.ibChatPreviewEditCancelBtn)
private val androidx.fragment.app.Fragment.ivChatPreviewConvert get() = requireView().findViewById<android.widget.ImageView>(R.id.ivChatPreviewConvert)
private val androidx.fragment.app.Fragment.ivChatPreviewConvertModeClose get() = requireView().findViewById<View>(R.id.ivChatPreviewConvertModeClose)
private val androidx.fragment.app.Fragment.llChatPreviewConvertBtn get() = requireView().findViewById<View>(R.id.llChatPreviewConvertBtn)
private val androidx.fragment.app.Fragment.llChatPreviewConvertModeLay get() = requireView().findViewById<View>(R.id.llChatPreviewConvertModeLay)
private val androidx.fragment.app.Fragment.metChatPreviewEditor get() = requireView().findViewById<android.widget.TextView>(R.id.metChatPreviewEditor)
private val androidx.fragment.app.Fragment.rvChatPreviewRecycler get() = requireView().findViewById<RecyclerView>(R.id.rvChatPreviewRecycler)
private val androidx.fragment.app.Fragment.tvChatPreviewConvert get() = requireView().findViewById<android.widget.TextView>(R.id.tvChatPreviewConvert)
private val androidx.fragment.app.Fragment.tvChatPreviewConvertModeText get() = requireView().findViewById<android.widget.TextView>(R.id.tvChatPreviewConvertModeText)
